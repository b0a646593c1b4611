package unnamed;

/** Take a screenshot. */
public final class ScreenshotAction extends Action {
    public static final ScreenshotAction INSTANCE = new ScreenshotAction();

    /**
     * Private, so INSTANCE is the only ScreenshotAction.
     */
    private ScreenshotAction() {
    }
}
