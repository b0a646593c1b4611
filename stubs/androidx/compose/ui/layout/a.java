// Stand-in for androidx.compose.ui.layout.LayoutModifierKt under its R8 name: b is Modifier.layout(measure).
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
}
