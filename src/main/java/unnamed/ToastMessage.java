package unnamed;

/** A short message over the overlay, by id, with its level. */
public final class ToastMessage {
    /**
     * The id tells apart two toasts that carry the same text.
     */
    public final long id;
    public final String text;
    public final StatusLevel severity;

    public ToastMessage(long id, String text, StatusLevel severity) {
        this.id = id;
        this.text = text;
        this.severity = severity;
    }
}
