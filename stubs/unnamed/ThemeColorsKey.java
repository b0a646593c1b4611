// Stand-in for androidx.compose.material3's LocalColorScheme (MaterialTheme.colorScheme) under the name ColorPickerUi uses.
package unnamed;

public final class ThemeColorsKey {
    public static final CompositionLocalKey LOCAL = new CompositionLocalKey(ThemeColors::light);
}
