// Stand-in for the overlay palette's colour helpers: the theme's darkness, a colour's content colour and darker shade,
// and Modifier.shadow (an element).
package unnamed;

public final class ThemeKt {
    private ThemeKt() {
    }

    /** Light (0, 2), the system's (1) or dark (3), as the app's other theme readers decide. */
    public static boolean isDarkTheme(Object theme, boolean systemDark) {
        int ordinal = ((Enum<?>) theme).ordinal();
        return ordinal == 1 ? systemDark : ordinal == 3;
    }

    public static long contentColorFor(long color) {
        return android.graphics.Color.luminance(ColorKt.toArgb(color)) > 0.5F ? ColorValues.BLACK : ColorValues.WHITE;
    }

    public static long darken(long color) {
        int argb = ColorKt.toArgb(color);
        return ColorKt.argbInt(android.graphics.Color.argb(255, (int) (android.graphics.Color.red(argb) * 0.6F),
                (int) (android.graphics.Color.green(argb) * 0.6F), (int) (android.graphics.Color.blue(argb) * 0.6F)));
    }

    public static ModifierChain shadow(Object modifier, float elevation, Object shape, boolean clip, long ambient, long spot) {
        // Clip and shadow colours are ignored here; Compose's shadow applies both.
        return ModifierChain.with(modifier, new ModifierElement("shadow", "elevation", elevation, "shape", shape));
    }

    public static ModifierChain softShadow(Object modifier, float elevation, Object shape, int defaults) {
        return shadow(modifier, elevation, shape, false, 0L, 0L);
    }
}
