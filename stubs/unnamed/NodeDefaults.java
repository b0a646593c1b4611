// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion as the code touches it (NodeDefaults.instance).
package unnamed;

public final class NodeDefaults {
    public static final Object instance = UiNode.Companion;

    private NodeDefaults() {
    }
}
