// Stand-in for androidx.compose.foundation.layout.SizeKt under its R8 name: g is size(size), c is
// heightIn(min, max). Each element records its bounds (NaN: not set) and carries the SizeClampModifier node
// that measures by them. a fillMaxWidth, b fillMaxSize (fields) and height (method), j width, d heightIn($default),
// h size(width, height), k widthIn(max).
package androidx.compose.foundation.layout;

import unnamed.ModifierChain;
import unnamed.ModifierElement;
import unnamed.SizeClampModifier;

public final class c {
    public static final FillElement a = new FillElement("fillMaxWidth");
    public static final FillElement b = new FillElement("fillMaxSize");
    private c() {
    }

    private static ModifierChain sized(Object modifier, String kind, float minWidth, float maxWidth, float minHeight, float maxHeight) {
        SizeClampModifier node = new SizeClampModifier();
        node.minX = minWidth;
        node.maxX = maxWidth;
        node.minY = minHeight;
        node.maxY = maxHeight;
        node.reverseDirection = true;
        return ModifierChain.with(modifier, new ModifierElement(kind, "minWidth", minWidth, "maxWidth", maxWidth, "minHeight", minHeight,
                "maxHeight", maxHeight, "node", node));
    }

    public static ModifierChain g(Object modifier, float size) {
        return sized(modifier, "size", size, size, size, size);
    }

    public static ModifierChain c(Object modifier, float minHeight, float maxHeight) {
        return sized(modifier, "heightIn", Float.NaN, Float.NaN, minHeight, maxHeight);
    }

    public static ModifierChain b(Object modifier, float height) {
        return sized(modifier, "height", Float.NaN, Float.NaN, height, height);
    }

    public static ModifierChain j(Object modifier, float width) {
        return sized(modifier, "width", width, width, Float.NaN, Float.NaN);
    }

    public static ModifierChain d(Object modifier, float min, float max, int defaults) {
        return c(modifier, (defaults & 1) != 0 ? Float.NaN : min, (defaults & 2) != 0 ? Float.NaN : max);
    }

    public static ModifierChain h(Object modifier, float width, float height) {
        return sized(modifier, "size", width, width, height, height);
    }

    public static ModifierChain k(Object modifier, float max) {
        return sized(modifier, "widthIn", Float.NaN, max, Float.NaN, Float.NaN);
    }
}
