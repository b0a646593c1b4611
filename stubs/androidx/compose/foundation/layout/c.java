// Stand-in for androidx.compose.foundation.layout.SizeKt under its R8 name: g is size(size), c is
// heightIn(min, max). Each element records its bounds (NaN: not set) and carries the SizeClampModifier node
// that measures by them.
package androidx.compose.foundation.layout;

import unnamed.ModifierChain;
import unnamed.ModifierElement;
import unnamed.SizeClampModifier;

public final class c {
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
}
