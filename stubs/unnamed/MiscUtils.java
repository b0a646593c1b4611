package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** kotlin.collections setOf under the name the code calls it by; Compose runtime's updateChangedFlags (UiHelpers). */
public final class MiscUtils {
    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    public static Set singletonSetOf(Object element) {
        return SetsKt.setOf(element);
    }

    public static int updateChangedFlags(int flags) {
        return UiHelpers.updateChangedFlags(flags);
    }
}
