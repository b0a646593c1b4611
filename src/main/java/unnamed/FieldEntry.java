package unnamed;

/** An input field of a snapshot with the label shown for it. */
public final class FieldEntry {
    public final String label;
    /**
     * ContextSnapshot.focusedField checks this node's focused flag.
     */
    public final Candidate node;

    public FieldEntry(String label, Candidate node) {
        this.label = label;
        this.node = node;
    }
}
