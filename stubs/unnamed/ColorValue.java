// Stand-in: Compose's Color (its companion); CacheKey only reads STABLE to set the class up, so only that is here.
package unnamed;

public final class ColorValue {
    public static final int STABLE = 0;

    /** Color.copy(alpha): the packed colour with its alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        long argb = (color >>> 32) & 0x00FFFFFFL | (long) Math.round(alpha * 255.0F) << 24;
        return argb << 32;
    }
}
