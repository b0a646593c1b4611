package unnamed;

/** A quick action around the character: its label and the action it runs. */
public final class QuickAction {
    public final String label;
    public final Action action;

    public QuickAction(String label, Action action) {
        this.label = label;
        this.action = action;
    }
}
