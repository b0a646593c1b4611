// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement (RowScope.weight): a modifier element.
package androidx.compose.foundation.layout;

import java.util.Collections;
import unnamed.ModifierChain;
import unnamed.ModifierElement;

public final class LayoutWeightElement extends ModifierChain {
    public LayoutWeightElement(float weight, boolean fill) {
        super(Collections.singletonList(new ModifierElement("weight", "weight", weight, "fill", fill)));
    }
}
