package unnamed;

/** A command that names no action. */
public final class NoAction extends Action {
    /**
     * The only instance: the constructor is private, so it can be compared by identity.
     */
    public static final NoAction INSTANCE = new NoAction();

    private NoAction() {
    }
}
