// Stand-in for androidx.compose.foundation.layout.PaddingKt under its R8 name: f is padding(horizontal,
// vertical) in its $default form (mask bit 1: horizontal not given, bit 2: vertical not given); h padding(start, top,
// end, bottom) with defaults, d height, b offset { }, e padding(horizontal, vertical), g padding(start, top, end, bottom).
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

    public static ModifierChain h(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return ModifierChain.with(modifier, new ModifierElement("padding", "start", (defaults & 1) != 0 ? 0f : start, "top", (defaults & 2) != 0 ? 0f : top,
                "end", (defaults & 4) != 0 ? 0f : end, "bottom", (defaults & 8) != 0 ? 0f : bottom));
    }

    public static ModifierChain d(Object modifier, float height) {
        return ModifierChain.with(modifier, new ModifierElement("height", "height", height));
    }

    public static ModifierChain b(Object offset) {
        return ModifierChain.with(unnamed.EmptyModifier.INSTANCE, new ModifierElement("offset", "offset", offset));
    }

    public static ModifierChain e(Object modifier, float horizontal, float vertical) {
        return f(modifier, horizontal, vertical, 0);
    }

    public static ModifierChain g(Object modifier, float start, float top, float end, float bottom) {
        return h(modifier, start, top, end, bottom, 0);
    }
}
