package unnamed;

/**
 * Only holds the delegate and adds no behaviour.
 */
public final class DelegatingWrapper implements Dispatchable {

    public final ActiveState2 delegate;

    public DelegatingWrapper(ActiveState2 delegate) {
        this.delegate = delegate;
    }
}
