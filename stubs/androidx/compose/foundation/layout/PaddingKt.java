// Stand-in for androidx.compose.foundation.layout.PaddingKt (height and offset { } merged into it): padding(horizontal,
// vertical) in its $default form (mask bit 1: horizontal not given, bit 2: vertical not given), padding(start, top,
// end, bottom) with defaults, height, offset { }, padding(horizontal, vertical), padding(start, top, end, bottom).
package androidx.compose.foundation.layout;

import unnamed.ModifierChain;
import unnamed.ModifierElement;

public final class PaddingKt {
    private PaddingKt() {
    }

    public static ModifierChain padding(Object modifier, float horizontal, float vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0f : horizontal;
        float v = (defaults & 2) != 0 ? 0f : vertical;
        // Negative padding passes here, where Compose's padding throws.
        return ModifierChain.with(modifier, new ModifierElement("padding", "start", h, "top", v, "end", h, "bottom", v));
    }

    public static ModifierChain padding(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return ModifierChain.with(modifier, new ModifierElement("padding", "start", (defaults & 1) != 0 ? 0f : start, "top", (defaults & 2) != 0 ? 0f : top,
                "end", (defaults & 4) != 0 ? 0f : end, "bottom", (defaults & 8) != 0 ? 0f : bottom));
    }

    public static ModifierChain height(Object modifier, float height) {
        return ModifierChain.with(modifier, new ModifierElement("height", "height", height));
    }

    public static ModifierChain offset(Object offset) {
        return ModifierChain.with(unnamed.EmptyModifier.INSTANCE, new ModifierElement("offset", "offset", offset));
    }

    public static ModifierChain padding(Object modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, 0);
    }

    public static ModifierChain padding(Object modifier, float start, float top, float end, float bottom) {
        return padding(modifier, start, top, end, bottom, 0);
    }
}
