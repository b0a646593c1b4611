// Stand-in: Compose's Color (its companion); CacheKey and Durations read STABLE/MODE only to set the class up;
// DEFAULT is Color.Unspecified's packed value.
package unnamed;

public final class ColorValue {
    public static final int STABLE = 0;
    public static final int MODE = 0;
    public static final long DEFAULT = 16L;
}
