// Stand-in for androidx.compose.ui.Modifier.Node under the name the code uses (ServiceBase is the node's
// coroutine scope); node is the node itself, attached while it is in a tree.
package unnamed;

public abstract class ModifierNode extends ServiceBase implements NodeHandle {
    public final ModifierNode node = this;
    public boolean attached;
}
