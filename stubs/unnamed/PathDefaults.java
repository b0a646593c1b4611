// Stand-in for androidx.compose.ui.graphics.vector.VectorKt.DefaultFillType (NonZero) under OverlayUi's name.
package unnamed;

public final class PathDefaults {
    public static final int DEFAULT_FILL_TYPE = 0;

    private PathDefaults() {
    }
}
