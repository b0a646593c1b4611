package unnamed;

/** Save the image on screen. */
public final class SaveImageAction extends Action {
    public static final SaveImageAction INSTANCE = new SaveImageAction();

    /**
     * Private, so INSTANCE is the only SaveImageAction.
     */
    private SaveImageAction() {
    }
}
