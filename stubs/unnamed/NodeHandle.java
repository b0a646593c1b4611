// Stand-in for androidx.compose.ui.node.DelegatableNode.
package unnamed;

public interface NodeHandle {
}
