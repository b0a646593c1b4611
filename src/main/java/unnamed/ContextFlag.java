package unnamed;

/** What a snapshot carries besides its text. */
public enum ContextFlag {
    /**
     * withScreenshot adds this flag when it attaches the JPEG bytes.
     */
    SCREENSHOT,
    ACCESSIBILITY
}
