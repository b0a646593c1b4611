// Stand-in for androidx.compose.material3's Switch and Checkbox: a node with role Switch/Checkbox, checked,
// and onValueChange(Boolean) (onCheckedChange); UiTree.toggle turns it over.
package unnamed;

public final class ComposeToggle {
    private ComposeToggle() {
    }

    public static UiNode toggle(Object composer, String role, boolean checked, Object onCheckedChange, Object modifier, boolean enabled) {
        return ComposeLayout.emit(composer, modifier, null, null, null, "role", role, "checked", checked, "onValueChange", onCheckedChange,
                "enabled", enabled);
    }
}
