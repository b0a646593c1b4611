package unnamed;

/** An error card shown in the panel. */
public final class ErrorResponse implements ResponseContent {
    /**
     * The error the card shows, set once in the constructor.
     */
    public final ErrorInfo error;

    public ErrorResponse(ErrorInfo error) {
        this.error = error;
    }
}
