// Stand-in for an R8-merged holder of Kotlin top-level functions; clamp, coerceIn and clampInt hand on to
// kotlin.ranges.RangesKt.coerceIn.
package unnamed;

import kotlin.ranges.RangesKt;

public final class AnimationUtils {
    private AnimationUtils() {
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
