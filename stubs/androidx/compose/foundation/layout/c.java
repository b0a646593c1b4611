// Stand-in for androidx.compose.foundation.layout.SizeKt under its R8 name: a fillMaxWidth, b fillMaxSize
// (field) and height (method), g size, j width,
// d heightIn, h size(width, height), k widthIn(max); each adds a modifier element.
package androidx.compose.foundation.layout;

import unnamed.ModifierChain;
import unnamed.ModifierElement;

public final class c {
    public static final FillElement a = new FillElement("fillMaxWidth");
    public static final FillElement b = new FillElement("fillMaxSize");

    private c() {
    }

    public static ModifierChain b(Object modifier, float height) {
        return ModifierChain.with(modifier, new ModifierElement("height", "height", height));
    }

    public static ModifierChain g(Object modifier, float size) {
        return ModifierChain.with(modifier, new ModifierElement("size", "size", size));
    }

    public static ModifierChain j(Object modifier, float width) {
        return ModifierChain.with(modifier, new ModifierElement("width", "width", width));
    }

    public static ModifierChain d(Object modifier, float min, float max, int defaults) {
        return ModifierChain.with(modifier, new ModifierElement("heightIn", "min", min, "max", max));
    }

    public static ModifierChain h(Object modifier, float width, float height) {
        return ModifierChain.with(modifier, new ModifierElement("size", "width", width, "height", height));
    }

    public static ModifierChain k(Object modifier, float max) {
        return ModifierChain.with(modifier, new ModifierElement("widthIn", "max", max));
    }
}
