// Stand-in for androidx.compose.material3.ColorSchemeKt: LocalColorScheme (a light scheme by default),
// contentColorFor and the colour of a token.
package unnamed;

public final class SchemeKt {
    public static final CompositionLocal LOCAL_SCHEME = new CompositionLocal(() -> new AppColorScheme(PaletteColors.accentLight, PaletteColors.darkText));

    private SchemeKt() {
    }

    public static long tokenColor(AppColorScheme scheme, int token) {
        // Every token gives primary here, while material3 gives the scheme colour that the token
        // names.
        return scheme.primary;
    }

    public static long contentColorFor(AppColorScheme scheme, long color) {
        return ThemeKt.contentColorFor(color);
    }
}
