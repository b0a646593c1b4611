// Stand-in for MaterialTheme.colorScheme.primary as ScreenContent reads it (Palette.accent).
package unnamed;

public final class Palette {
    public static final long accent = ThemeColors.light().primary;
}
