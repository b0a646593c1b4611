package unnamed;

/** A confirm card shown in the panel. */
public final class ConfirmationResponse implements ResponseContent {
    /**
     * This is set once in the constructor and never replaced.
     */
    public final ConfirmRequest request;

    public ConfirmationResponse(ConfirmRequest request) {
        this.request = request;
    }
}
