// Stand-in for androidx.compose.material3's LocalColorScheme under the name ThemeColorPickerContent uses.
package unnamed;

public final class ColorSchemeLocals {
    public static final CompositionLocal current = new CompositionLocal(() -> new ColorScheme(ThemeColors.light()));
}
