package unnamed;

/** Open an app by its name. */
public final class OpenAppAction extends Action {
    /**
     * Kept exactly as given; no trimming or case folding happens here.
     */
    public final String app;

    public OpenAppAction(String app) {
        this.app = app;
    }
}
