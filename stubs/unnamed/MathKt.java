// Stand-in for kotlin.ranges.RangesKt.coerceIn(float).
package unnamed;

public final class MathKt {
    private MathKt() {
    }

    public static float coerceIn(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
