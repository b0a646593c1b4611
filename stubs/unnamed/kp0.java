package unnamed;

import java.util.Collections;

/** androidx.compose.ui.Modifier.Companion (R8 name): the empty modifier, a. */
public final class kp0 extends ModifierChain {
    public static final kp0 a = new kp0();

    private kp0() {
        super(Collections.emptyList());
    }
}
