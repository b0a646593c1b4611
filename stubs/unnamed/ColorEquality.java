// Stand-in: Compose's Color.equals-impl0 (two packed Color longs), as CacheKey calls it.
package unnamed;

public final class ColorEquality {
    private ColorEquality() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
