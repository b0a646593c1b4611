// Stand-in for androidx.compose.ui.graphics.GraphicsLayerModifierKt under its R8 name: a graphicsLayer { } (the block kept, not run).
package androidx.compose.ui.graphics;

import unnamed.ModifierChain;
import unnamed.ModifierElement;

public final class a {
    private a() {
    }

    public static ModifierChain a(Object modifier, Object block) {
        return ModifierChain.with(modifier, new ModifierElement("graphicsLayer", "block", block));
    }
}
