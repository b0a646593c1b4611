// Stand-in for androidx.compose.ui.layout's LayoutModifierKt, LayoutIdKt and OnRemeasuredModifierKt,
// merged into one holder: Modifier.layout(measure), Modifier.layoutId(id), onSizeChanged.
package androidx.compose.ui.layout;

import unnamed.EmptyModifier;
import unnamed.ModifierChain;
import unnamed.ModifierElement;

public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static ModifierChain layout(Object measure) {
        // Starts a fresh chain, unlike Compose's Modifier.layout, which appends to its receiver.
        return ModifierChain.with(EmptyModifier.INSTANCE, new ModifierElement("layout", "measure", measure));
    }

    public static ModifierChain onSizeChanged(Object modifier, Object onSizeChanged) {
        return ModifierChain.with(modifier, new ModifierElement("onSizeChanged", "onSizeChanged", onSizeChanged));
    }

    public static ModifierChain layoutId(Object modifier, Object layoutId) {
        return ModifierChain.with(modifier, new ModifierElement("layoutId", "layoutId", layoutId));
    }
}
