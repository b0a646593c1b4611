// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion as the code touches it (ComposeUiNodes.companion).
package unnamed;

public final class ComposeUiNodes {
    public static final Object companion = UiNode.Companion;

    private ComposeUiNodes() {
    }
}
