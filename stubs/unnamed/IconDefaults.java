// Stand-in: Compose's VectorKt.DefaultFillType (PathFillType.NonZero = 0), as PromptBuilder's icons read it.
package unnamed;

public final class IconDefaults {
    public static final int fillType = 0;

    private IconDefaults() {
    }
}
