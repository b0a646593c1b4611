// Stand-in: Compose's Offset/Size as a boxed packed long (x or width in the high 32 bits as float bits, y or
// height in the low 32); minDimension is Size.minDimension.
package unnamed;

public class PackedPoint {
    public final long packedValue;

    public PackedPoint(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float minDimension(long size) {
        // No absolute values here, unlike Size.minDimension, which compares magnitudes.
        return Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size));
    }
}
