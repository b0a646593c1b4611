// Stand-in: kotlin.jvm.internal.Intrinsics.areEqual under the name the code uses, and Compose animation-core's
// tween and infiniteRepeatable in their compiled $default forms (the int is the defaults mask).
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.TweenSpec;
import kotlin.jvm.internal.Intrinsics;

public final class ArraysKt {
    private ArraysKt() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static java.util.List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static TweenSpec<Object> tween(int durationMillis, int defaults, Easing easing) {
        // Ignores defaults; Compose fills 300 ms and FastOutSlowInEasing for defaulted slots.
        return new TweenSpec<>(durationMillis, 0, easing);
    }

    @SuppressWarnings("unchecked")
    public static InfiniteRepeatableSpec<Object> repeatForever(Object animation, int defaults) {
        return new InfiniteRepeatableSpec<>((AnimationSpec<Object>) animation);
    }
}
