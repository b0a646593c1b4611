package unnamed;

/** Ask an assistant app the prompt, with the screen's image when image is set. */
public final class AiAppAction extends Action {
    public final AiApp app;
    public final String prompt;
    public final boolean image;
    public final boolean send;

    /**
     * All four fields are final, so an action never changes after it is built.
     */
    public AiAppAction(AiApp app, String prompt, boolean image, boolean send) {
        this.app = app;
        this.prompt = prompt;
        this.image = image;
        this.send = send;
    }
}
