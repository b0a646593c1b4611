// Stand-in: Compose's Color, boxed (its packed value) and its companion's constants; CacheKey and Durations read
// STABLE/MODE only to set the class up; DEFAULT is Color.Unspecified's packed value.
package unnamed;

public final class ColorValue {
    public static final int STABLE = 0;

    /** Color.copy(alpha): the packed colour with its alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        long argb = (color >>> 32) & 0x00FFFFFFL | (long) Math.round(alpha * 255.0F) << 24;
        return argb << 32;
    }

    public static final int stable = STABLE;
    public static final int MODE = 0;
    /** Color.Unspecified. */
    public static final long DEFAULT = 0x10L;
    /** Color.Transparent. */
    public static final long defaultValue = 0L;
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public long packedColor() {
        return value;
    }
}
