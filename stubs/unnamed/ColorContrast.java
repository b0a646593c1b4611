// Stand-in for material3's contentColorFor(background): black on light colours, white on dark ones.
package unnamed;

public final class ColorContrast {
    public static long contentColorFor(long background) {
        int argb = ColorMath.toArgb(background);
        double luminance = 0.299 * ((argb >> 16) & 255) + 0.587 * ((argb >> 8) & 255) + 0.114 * (argb & 255);
        return luminance > 150 ? ColorValue.pathFill : ColorValue.iconTint;
    }
}
