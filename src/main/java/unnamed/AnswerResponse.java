package unnamed;

/** An answer shown in the panel. */
public final class AnswerResponse implements ResponseContent {
    public final String text;

    public AnswerResponse(String text) {
        this.text = text;
    }
}
