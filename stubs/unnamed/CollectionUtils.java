package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections functions under the name the code calls them by. */
public final class CollectionUtils {
    /**
     * joinToString with its default mask: bit 0 default separator ", ", bits 1 and 2 empty prefix and
     * postfix, bit 5 no transform.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 0x20) != 0 ? null : (Function1) transform);
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static List sorted(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    public static Object first(List items) {
        return CollectionsKt.first(items);
    }

    public static Object lastOf(List items) {
        return CollectionsKt.last(items);
    }

    public static List plus(Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    public static List concat(Collection items, Iterable others) {
        return CollectionsKt.plus(items, others);
    }

    public static List takeLast(int count, List items) {
        return CollectionsKt.takeLast(items, count);
    }

    public static int collectionSize(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
