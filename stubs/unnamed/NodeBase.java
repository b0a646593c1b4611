// Stand-in for androidx.compose.ui.Modifier.Node under a second name.
package unnamed;

public abstract class NodeBase extends ModifierNode {
}
