// Stand-in for androidx.compose.material3.ColorScheme under the name ThemeColorPickerContent uses (highlight = primary).
package unnamed;

public final class ColorScheme extends ThemeColors {
    public final long highlight;

    public ColorScheme(ThemeColors colors) {
        super(colors.primary, colors.onSurface, colors.surfaceVariant);
        this.highlight = colors.primary;
    }
}
