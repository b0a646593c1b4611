// Stand-in for kotlin.collections.CollectionsKt.getOrNull.
package unnamed;

import java.util.List;

public final class ListKt {
    private ListKt() {
    }

    public static Object getOrNull(int index, List<?> list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }
}
