// Stand-in for androidx.compose.ui.graphics.Color (Black, White and copy(alpha)) under OverlayUi's name.
package unnamed;

public final class ColorValues {
    public static final long BLACK = ColorKt.argb(0xFF000000L);
    public static final long WHITE = ColorKt.argb(0xFFFFFFFFL);

    private ColorValues() {
    }

    public static long withAlpha(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }
}
