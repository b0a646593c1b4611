package unnamed;

/** Post a message on a social app. */
public final class PostAction extends Action {
    public final SocialApp app;
    public final String message;

    /**
     * No checks: a null app or empty message is stored as given.
     */
    public PostAction(SocialApp app, String message) {
        this.app = app;
        this.message = message;
    }
}
