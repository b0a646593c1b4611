// Stand-in for androidx.compose.ui.geometry.Size.minDimension over a packed Size (width and height float bits).
package unnamed;

public final class MathUtils {
    private MathUtils() {
    }

    public static float minDimension(long size) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (size >> 32))), Math.abs(Float.intBitsToFloat((int) size)));
    }
}
