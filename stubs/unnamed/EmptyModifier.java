// Stand-in for androidx.compose.ui.Modifier.Companion, the empty modifier (NoOpModifier.INSTANCE too).
package unnamed;

import java.util.Collections;

public final class EmptyModifier extends ModifierChain implements NoOpModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
        super(Collections.emptyList());
    }
}
