// Stand-in for androidx.compose.ui.graphics.GraphicsLayerModifierKt: graphicsLayer { } (the block kept, not run).
package androidx.compose.ui.graphics;

import unnamed.ModifierChain;
import unnamed.ModifierElement;

public final class GraphicsLayerModifierKt {
    private GraphicsLayerModifierKt() {
    }

    public static ModifierChain graphicsLayer(Object modifier, Object block) {
        return ModifierChain.with(modifier, new ModifierElement("graphicsLayer", "block", block));
    }
}
