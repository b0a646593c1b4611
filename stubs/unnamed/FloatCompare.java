// Stand-in: Compose's Dp.equals-impl0 (two Dp floats compared as Float.compare does), as CacheKey calls it.
package unnamed;

public final class FloatCompare {
    private FloatCompare() {
    }

    public static boolean equal(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
