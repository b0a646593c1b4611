// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion as the code touches it (UiNodeCompanionHolder.COMPANION).
package unnamed;

public final class UiNodeCompanionHolder {
    public static final Object COMPANION = UiNode.Companion;

    private UiNodeCompanionHolder() {
    }
}
