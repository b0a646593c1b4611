// Stand-in for androidx.compose.foundation.layout.PaddingKt / SizeKt under an R8 name: f padding(horizontal,
// vertical) with defaults, h padding(start, top, end, bottom) with defaults, d height; b offset { },
// e padding(horizontal, vertical), g padding(start, top, end, bottom).
package androidx.compose.foundation.layout;

import unnamed.ModifierChain;
import unnamed.ModifierElement;

public final class b {
    private b() {
    }

    public static ModifierChain f(Object modifier, float horizontal, float vertical, int defaults) {
        return ModifierChain.with(modifier, new ModifierElement("padding", "horizontal", horizontal, "vertical", vertical));
    }

    public static ModifierChain h(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return ModifierChain.with(modifier, new ModifierElement("padding", "start", start, "top", top, "end", end, "bottom", bottom));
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
