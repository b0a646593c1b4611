// Stand-in for androidx.compose.foundation.layout.PaddingKt under its R8 name: f is padding(horizontal,
// vertical) in its $default form (mask bit 1: horizontal not given, bit 2: vertical not given).
package androidx.compose.foundation.layout;

import unnamed.ModifierChain;
import unnamed.ModifierElement;

public final class b {
    private b() {
    }

    public static ModifierChain f(Object modifier, float horizontal, float vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0f : horizontal;
        float v = (defaults & 2) != 0 ? 0f : vertical;
        return ModifierChain.with(modifier, new ModifierElement("padding", "start", h, "top", v, "end", h, "bottom", v));
    }
}
