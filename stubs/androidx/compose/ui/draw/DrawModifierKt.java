// Stand-in for androidx.compose.ui.draw.DrawModifierKt: Modifier.drawWithContent
// (the block is kept on the element; nothing is drawn).
package androidx.compose.ui.draw;

import unnamed.ModifierChain;
import unnamed.ModifierElement;

public final class DrawModifierKt {
    private DrawModifierKt() {
    }

    public static ModifierChain drawWithContent(Object modifier, Object onDraw) {
        return ModifierChain.with(modifier, new ModifierElement("drawWithContent", "onDraw", onDraw));
    }
}
