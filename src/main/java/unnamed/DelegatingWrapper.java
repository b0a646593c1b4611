/*
 * Wraps a PressInteraction so it can be passed wherever a Dispatchable is expected.
 */
package unnamed;

public final class DelegatingWrapper implements Dispatchable {

    public final PressInteraction delegate;

    public DelegatingWrapper(PressInteraction delegate) {
        this.delegate = delegate;
    }
}
