// Stand-in: kotlin.collections functions (plus, takeLast), under the name the code uses.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List plus(List list, Object element) {
        return CollectionsKt.plus((java.util.Collection) list, element);
    }

    public static List takeLast(int n, List list) {
        return CollectionsKt.takeLast(list, n);
    }
}
