// Stand-in: Compose's computeFillMinDimension: the smaller of the two ratios of packed sizes (width in the high 32 bits).
package unnamed;

public final class ScaleMath {
    private ScaleMath() {
    }

    public static float minDimensionScale(long srcSize, long dstSize) {
        return Math.min(Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32)),
                Float.intBitsToFloat((int) dstSize) / Float.intBitsToFloat((int) srcSize));
    }
}
