// Stand-in for androidx.compose.ui.geometry.Size.minDimension over a packed Size (width and height float bits), and kotlin coerceIn.
package unnamed;

public final class MathUtils {
    private MathUtils() {
    }

    /** kotlin.ranges.coerceIn for floats. */
    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static float minDimension(long size) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (size >> 32))), Math.abs(Float.intBitsToFloat((int) size)));
    }
}
