// Stand-in for androidx.compose.foundation.layout.SizeKt: size(size), heightIn(min, max). Each element records its
// bounds (NaN: not set) and carries the SizeClampModifier node that measures by them. FillWholeMaxWidth and
// FillWholeMaxSize (fillMaxWidth() and fillMaxSize()), height, width, heightIn($default), size(width, height),
// widthIn(max).
package androidx.compose.foundation.layout;

import unnamed.ModifierChain;
import unnamed.ModifierElement;
import unnamed.SizeClampModifier;

public final class SizeKt {
    public static final FillElement FillWholeMaxWidth = new FillElement("fillMaxWidth");
    public static final FillElement FillWholeMaxSize = new FillElement("fillMaxSize");
    private SizeKt() {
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

    public static ModifierChain size(Object modifier, float size) {
        return sized(modifier, "size", size, size, size, size);
    }

    public static ModifierChain heightIn(Object modifier, float minHeight, float maxHeight) {
        return sized(modifier, "heightIn", Float.NaN, Float.NaN, minHeight, maxHeight);
    }

    public static ModifierChain height(Object modifier, float height) {
        return sized(modifier, "height", Float.NaN, Float.NaN, height, height);
    }

    public static ModifierChain width(Object modifier, float width) {
        return sized(modifier, "width", width, width, Float.NaN, Float.NaN);
    }

    public static ModifierChain heightIn(Object modifier, float min, float max, int defaults) {
        return heightIn(modifier, (defaults & 1) != 0 ? Float.NaN : min, (defaults & 2) != 0 ? Float.NaN : max);
    }

    public static ModifierChain size(Object modifier, float width, float height) {
        return sized(modifier, "size", width, width, height, height);
    }

    public static ModifierChain widthIn(Object modifier, float max) {
        return sized(modifier, "widthIn", Float.NaN, max, Float.NaN, Float.NaN);
    }
}
