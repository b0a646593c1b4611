// Stand-in for androidx.compose.foundation's ScrollKt/BackgroundKt/ClickableKt under an R8 name: j
// rememberScrollState, k vertical/horizontal scroll, a background(brush), b background(color, shape),
// c background(color),
// f clickable (its onClick and enabled are read by UiTree).
package androidx.compose.foundation;

import unnamed.ModifierChain;
import unnamed.ModifierElement;

public final class a {
    private a() {
    }

    public static Object j(Object composer) {
        return ((unnamed.Composer) composer).remember(() -> new unnamed.SnapshotState(0));
    }

    public static ModifierChain k(Object modifier, Object scrollState, boolean horizontal) {
        return ModifierChain.with(modifier, new ModifierElement("scroll", "state", scrollState, "horizontal", horizontal));
    }

    public static ModifierChain a(Object modifier, Object brush) {
        return ModifierChain.with(modifier, new ModifierElement("background", "brush", brush));
    }

    public static ModifierChain b(Object modifier, long color, Object shape) {
        return ModifierChain.with(modifier, new ModifierElement("background", "color", color, "shape", shape));
    }

    public static ModifierChain f(Object modifier, boolean enabled, String label, Object role, Object onClick, int defaults) {
        return ModifierChain.with(modifier, new ModifierElement("clickable", "onClick", onClick, "enabled", (defaults & 1) != 0 || enabled,
                "role", "Button"));
    }

    public static ModifierChain c(long color, Object modifier) {
        return b(modifier, color, null);
    }
}
