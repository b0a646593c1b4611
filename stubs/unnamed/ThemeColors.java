// Stand-in for androidx.compose.material3.ColorScheme (the colours the code reads), and under ColorScheme's
// other name its highlight (primary). Defaults are M3's light scheme.
package unnamed;

public class ThemeColors {
    public final long primary;
    public final long onSurface;
    public final long surfaceVariant;

    public ThemeColors(long primary, long onSurface, long surfaceVariant) {
        this.primary = primary;
        this.onSurface = onSurface;
        this.surfaceVariant = surfaceVariant;
    }

    public static ThemeColors light() {
        return new ThemeColors(ColorMath.fromArgb(0xFF6750A4), ColorMath.fromArgb(0xFF1D1B20), ColorMath.fromArgb(0xFFE7E0EC));
    }
}
