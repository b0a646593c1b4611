// Stand-in: Compose UI's Modifier.Node (FlaggedNode holds its chain links) with its attach and detach callbacks
// and shouldAutoInvalidate (isRetained).
package unnamed;

public abstract class ModifierNode extends FlaggedNode {
    public void onAttach() {
    }

    public void onDetach() {
    }

    public boolean isRetained() {
        return true;
    }
}
