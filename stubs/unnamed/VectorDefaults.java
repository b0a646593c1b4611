// Stand-in for androidx.compose.ui.graphics.vector.VectorKt.DefaultFillType (NonZero) under the cards' name.
package unnamed;

public final class VectorDefaults {
    public static final int defaultFillType = 0;

    private VectorDefaults() {
    }
}
