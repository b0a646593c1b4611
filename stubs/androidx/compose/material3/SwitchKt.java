// Stand-in for androidx.compose.material3.SwitchKt.Switch.
package androidx.compose.material3;

import unnamed.ComposeToggle;
import unnamed.EmptyModifier;

public final class SwitchKt {
    private SwitchKt() {
    }

    public static void Switch(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors, Object composer, int changed, int defaults) {
        // Ignores colors, unlike material3's Switch, which draws with them.
        ComposeToggle.toggle(composer, "Switch", checked, onCheckedChange, modifier == null ? EmptyModifier.INSTANCE : modifier, (defaults & 8) != 0 || enabled);
    }
}
