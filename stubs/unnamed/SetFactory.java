// Stand-in: kotlin.collections.SetsKt.setOf; Compose runtime's updateChangedFlags (UiHelpers) as updateFlags.
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class SetFactory {
    private SetFactory() {
    }

    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    public static int updateFlags(int flags) {
        return UiHelpers.updateChangedFlags(flags);
    }
}
