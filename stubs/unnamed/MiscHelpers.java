package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** kotlin.collections setOf under the name the code calls it by. */
public final class MiscHelpers {
    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    /** RecomposeScopeImplKt.updateChangedFlags (ComposeHelpers.spreadBits). */
    public static int updateChangedFlags(int flags) {
        return ComposeHelpers.spreadBits(flags);
    }
}
