// Stand-in for androidx.compose.ui.layout's LayoutIdKt under its shortened name: c = Modifier.layoutId(id).
package androidx.compose.ui.layout;

import unnamed.ModifierChain;
import unnamed.ModifierElement;

public final class a {
    private a() {
    }

    public static ModifierChain c(Object modifier, Object layoutId) {
        return ModifierChain.with(modifier, new ModifierElement("layoutId", "layoutId", layoutId));
    }
}
