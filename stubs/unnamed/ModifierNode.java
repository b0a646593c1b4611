// Stand-in for androidx.compose.ui.Modifier.Node under the name the code uses (ServiceBase is the node's
// coroutine scope), with its attach and detach callbacks and shouldAutoInvalidate (isRetained).
package unnamed;

public abstract class ModifierNode extends ServiceBase implements NodeHandle {
    /** The node itself, attached while it is in a tree (OverlayUi reads node.attached). */
    public final ModifierNode node = this;
    public boolean attached;
    /** The layout node the modifier node is attached to (requireLayoutNode). */
    public UiNode layoutNode;

    public void onAttach() {
    }

    public void onDetach() {
    }

    public boolean isRetained() {
        return true;
    }
}
