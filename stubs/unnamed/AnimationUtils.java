// Stand-in for an R8-merged holder of Kotlin top-level functions; clamp and clampInt hand on to
// kotlin.ranges.RangesKt.coerceIn.
package unnamed;

import kotlin.ranges.RangesKt;

public final class AnimationUtils {
    private AnimationUtils() {
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** kotlin's step (a progression of the same range by another step). */
    public static IntProgression stepBy(IntProgression range, int step) {
        return new IntProgression(range.first, range.last, range.step > 0 ? step : -step);
    }

    /** kotlin's until: from a up to b, b excluded. */
    public static IntProgression rangeTo(int from, int to) {
        return new IntProgression(from, to - 1, 1);
    }

    public static int coerceInInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
