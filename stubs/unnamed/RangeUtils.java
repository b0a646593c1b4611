// Stand-in: kotlin.ranges.RangesKt.until and coerceIn.
package unnamed;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static IndexProgression until(int from, int to) {
        return to <= Integer.MIN_VALUE ? new IndexProgression(1, 0, 1) : new IndexProgression(from, to - 1, 1);
    }

    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
