// Stand-in: kotlin.collections.SetsKt.setOf, under the names the code uses.
package unnamed;

import java.util.Set;

public final class MiscUtils {
    private MiscUtils() {
    }

    public static Set setOf(Object[] items) {
        return kotlin.collections.SetsKt.setOf(items);
    }

    public static Set singletonSetOf(Object item) {
        return kotlin.collections.SetsKt.setOf(item);
    }
}
