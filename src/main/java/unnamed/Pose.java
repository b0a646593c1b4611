package unnamed;

/** The character's poses, with the label and hint the frame editor shows. */
public enum Pose {
    /**
     * Declaration order fixes ordinal(), so reordering changes anything that relies on ordinals or
     * iteration order.
     */
    HELLO("Hello", "waving, when AiMi opens"),
    LISTENING("Listening", "while you speak"),
    THINKING("Thinking", "while the answer comes"),
    DONE("Done", "after an action worked"),
    OOPS("Oops", "when something failed"),
    CONFIRM("Confirm", "when AiMi asks before acting");

    public final String label;
    public final String hint;

    Pose(String label, String hint) {
        this.label = label;
        this.hint = hint;
    }
}
