// Stand-in for androidx.compose.material3's Button, OutlinedButton, TextButton, IconButton and the clickable
// surfaces: a node with role Button, its onClick and enabled state, its content composed inside (RowScope).
package unnamed;

public final class ComposeButton {
    private ComposeButton() {
    }

    public static UiNode button(Object composer, Object onClick, Object modifier, boolean enabled, Object content) {
        return ComposeLayout.emit(composer, modifier, null, content, RowScopeInstance.INSTANCE, "role", "Button", "onClick", onClick,
                "enabled", enabled);
    }
}
