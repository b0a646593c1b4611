// Stand-in for androidx.compose.foundation's ScrollKt/BackgroundKt/ClickableKt, merged into one holder:
// rememberScrollState, scroll (vertical or horizontal), background(brush), background(color, shape),
// background(color),
// clickable (its onClick and enabled are read by UiTree).
package androidx.compose.foundation;

import unnamed.ModifierChain;
import unnamed.ModifierElement;

public final class ScrollBackgroundClickable {
    private ScrollBackgroundClickable() {
    }

    public static Object rememberScrollState(Object composer) {
        return ((unnamed.Composer) composer).remember(() -> new unnamed.SnapshotState(0));
    }

    public static ModifierChain scroll(Object modifier, Object scrollState, boolean horizontal) {
        return ModifierChain.with(modifier, new ModifierElement("scroll", "state", scrollState, "horizontal", horizontal));
    }

    public static ModifierChain background(Object modifier, Object brush) {
        return ModifierChain.with(modifier, new ModifierElement("background", "brush", brush));
    }

    public static ModifierChain background(Object modifier, long color, Object shape) {
        return ModifierChain.with(modifier, new ModifierElement("background", "color", color, "shape", shape));
    }

    /**
     * The role argument is ignored and "Button" always recorded; the label is dropped, unlike
     * Compose.
     */
    public static ModifierChain clickable(Object modifier, boolean enabled, String label, Object role, Object onClick, int defaults) {
        return ModifierChain.with(modifier, new ModifierElement("clickable", "onClick", onClick, "enabled", (defaults & 1) != 0 || enabled,
                "role", "Button"));
    }

    public static ModifierChain background(long color, Object modifier) {
        return background(modifier, color, null);
    }
}
