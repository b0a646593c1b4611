// Stand-in for androidx.compose.ui.graphics.vector.VectorKt.DefaultFillType (NonZero) under OverlayUi's and ThemeColorPickerContent's names.
package unnamed;

public final class PathDefaults {
    public static final int DEFAULT_FILL_TYPE = 0;
    public static final int defaultFillType = DEFAULT_FILL_TYPE;

    private PathDefaults() {
    }
}
