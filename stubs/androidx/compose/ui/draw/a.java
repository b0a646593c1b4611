// Stand-in for androidx.compose.ui.draw's DrawModifierKt under its shortened name: c = Modifier.drawWithContent
// (the block is kept on the element; nothing is drawn).
package androidx.compose.ui.draw;

import unnamed.ModifierChain;
import unnamed.ModifierElement;

public final class a {
    private a() {
    }

    public static ModifierChain c(Object modifier, Object onDraw) {
        return ModifierChain.with(modifier, new ModifierElement("drawWithContent", "onDraw", onDraw));
    }
}
