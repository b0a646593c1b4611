// Stand-in for androidx.compose.foundation.layout.Arrangement.spacedBy(space, alignment): the gap between
// children. The code's names for it (PaddingSpec, SpacingValue) extend it.
package unnamed;

public class Spacing {
    public final float space;
    public final Object alignment;

    public Spacing(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return "spacedBy(" + space + ")";
    }
}
