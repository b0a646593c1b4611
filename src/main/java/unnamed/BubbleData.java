package unnamed;

/** A speech bubble of the assistant: its text. */
public final class BubbleData {
    public final String text;

    public BubbleData(String text) {
        this.text = text;
    }
}
