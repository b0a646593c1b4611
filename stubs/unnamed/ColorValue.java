// Stand-in: Compose's Color (its companion); CacheKey only reads STABLE to set the class up, so only that is here.
package unnamed;

public final class ColorValue {
    public static final int STABLE = 0;
}
