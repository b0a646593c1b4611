// Stand-in for androidx.compose.ui.layout's LayoutModifierKt, LayoutIdKt and OnRemeasuredModifierKt under their R8
// name: b is Modifier.layout(measure), c is Modifier.layoutId(id), e onSizeChanged.
package androidx.compose.ui.layout;

import unnamed.EmptyModifier;
import unnamed.ModifierChain;
import unnamed.ModifierElement;

public final class a {
    private a() {
    }

    public static ModifierChain b(Object measure) {
        return ModifierChain.with(EmptyModifier.INSTANCE, new ModifierElement("layout", "measure", measure));
    }

    public static ModifierChain e(Object modifier, Object onSizeChanged) {
        return ModifierChain.with(modifier, new ModifierElement("onSizeChanged", "onSizeChanged", onSizeChanged));
    }

    public static ModifierChain c(Object modifier, Object layoutId) {
        return ModifierChain.with(modifier, new ModifierElement("layoutId", "layoutId", layoutId));
    }
}
