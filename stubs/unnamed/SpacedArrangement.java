// Stand-in for androidx.compose.foundation.layout.Arrangement.spacedBy (Arrangement.SpacedAligned) under the
// screens' name; Arrangement.Top/Start are spacedBy(0).
package unnamed;

public final class SpacedArrangement extends Spacing implements VerticalArrangement {
    public SpacedArrangement(float space, Object alignment) {
        super(space, alignment);
    }
}
