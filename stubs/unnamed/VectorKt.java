// Stand-in: Compose's VectorKt.DefaultFillType under the name PixelOps reads it (IconDefaults.fillType).
package unnamed;

public final class VectorKt {
    public static final int DEFAULT_TINT_COLOR = IconDefaults.fillType;

    private VectorKt() {
    }
}
