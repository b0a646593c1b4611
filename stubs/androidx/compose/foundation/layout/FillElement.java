// Stand-in for androidx.compose.foundation.layout.FillElement (fillMaxWidth/Height/Size): a modifier element.
package androidx.compose.foundation.layout;

import java.util.Collections;
import unnamed.ModifierChain;
import unnamed.ModifierElement;

public final class FillElement extends ModifierChain {
    /**
     * Keeps only the kind; Compose's also records a fill fraction.
     */
    public FillElement(String kind) {
        super(Collections.singletonList(new ModifierElement(kind)));
    }
}
