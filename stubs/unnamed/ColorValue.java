// Stand-in: Compose's Color, boxed (its packed value) and its companion's constants; CacheKey and Durations read
// STABLE/MODE only to set the class up; DEFAULT is Color.Unspecified's packed value; sRGB colours pack their ARGB
// in the high 32 bits (ColorMath.fromArgb).
package unnamed;

public final class ColorValue {
    public static final int STABLE = 0;

    /** Color.copy(alpha): the packed colour with its alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        long argb = (color >>> 32) & 0x00FFFFFFL | (long) Math.round(alpha * 255.0F) << 24;
        // The low 32 bits are dropped, so the result is always sRGB; Compose's Color.copy keeps
        // the colour's own space.
        return argb << 32;
    }

    public static final int stable = STABLE;
    public static final long RED = ColorMath.fromArgb(0xFFFF0000);
    public static final long YELLOW = ColorMath.fromArgb(0xFFFFFF00);
    public static final long GREEN = ColorMath.fromArgb(0xFF00FF00);
    public static final long CYAN = ColorMath.fromArgb(0xFF00FFFF);
    public static final long BLUE = ColorMath.fromArgb(0xFF0000FF);
    public static final long MAGENTA = ColorMath.fromArgb(0xFFFF00FF);
    /** Color.Black (a path's fill) and Color.White (the palette icon's tint). */
    public static final long pathFill = ColorMath.fromArgb(0xFF000000);
    public static final long iconTint = ColorMath.fromArgb(0xFFFFFFFF);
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

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
