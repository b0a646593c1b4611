// Stand-in: kotlin.jvm.internal.Intrinsics.areEqual and kotlin.collections.CollectionsKt.listOf, under the names the code uses.
package unnamed;

import java.util.List;

public final class CandidateUtils {
    private CandidateUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static List listOf(Object[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }

    public static List singletonListOf(Object item) {
        return kotlin.collections.CollectionsKt.listOf(item);
    }
}
