package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics and kotlin.collections helpers under the name the code calls them by. */
public final class CandidateUtils {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static List listOf(Object... elements) {
        return ArraysKt.asList(elements);
    }

    public static List buildList(ListBuilder builder) {
        return builder.list.build();
    }

    public static Set withAdded(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    public static Set withRemoved(Set set, Object element) {
        return SetsKt.minus(set, element);
    }

    public static List singletonListOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** ComposableLambdaKt.composableLambda / rememberComposableLambda: the lambda itself (composition always re-runs it). */
    public static Object composableLambda(int key, Object lambda, Object composer) {
        return lambda;
    }

    public static Object rememberLambda(int key, Object lambda, Object composer) {
        return lambda;
    }

    public static boolean equalsKey(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static List listOfOne(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** Icons.Filled.Check. */
    public static IconVector checkIcon() {
        return IconVector.CHECK;
    }

    /** Modifier.border. */
    public static ModifierChain border(Object modifier, float width, long color, Object shape) {
        return CoreKt.border(modifier, width, color, shape);
    }
}
