// Stand-in for androidx.compose.ui.semantics.AccessibilityAction: a label and the action.
package unnamed;

public final class LabeledAction {
    public final String label;
    public final ActionCallback action;

    public LabeledAction(String label, ActionCallback action) {
        this.label = label;
        this.action = action;
    }
}
