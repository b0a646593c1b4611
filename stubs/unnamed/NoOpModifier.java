// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier) under the name the code uses.
package unnamed;

import java.util.Collections;

public final class NoOpModifier extends ModifierChain {
    public static final NoOpModifier INSTANCE = new NoOpModifier();
    public static final NoOpModifier instance = INSTANCE;

    private NoOpModifier() {
        super(Collections.emptyList());
    }
}
