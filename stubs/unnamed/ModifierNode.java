// Stand-in for androidx.compose.ui.Modifier.Node: node is the node itself, attached while in a tree.
package unnamed;

public class ModifierNode implements NodeHandle {
    public final ModifierNode node = this;
    public boolean attached;
}
