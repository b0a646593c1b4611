// Stand-in for androidx.compose.foundation.layout.Arrangement.spacedBy (Arrangement.SpacedAligned) under the
// screens' name; Arrangement.Top/Start are spacedBy(0).
package unnamed;

public final class SpacedArrangement extends Spacing implements VerticalArrangement {
    public SpacedArrangement(float space, Object alignment) {
        super(space, alignment);
    }

    /** The children one after another from the top, space apart (the density turns it into px). */
    @Override
    public void arrangeVertically(DensityScope density, int totalSize, int[] sizes, int[] outPositions) {
        int position = 0;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = position;
            // alignment and totalSize are ignored here. Compose's spacedBy uses them to place the
            // group when an alignment is given.
            position += sizes[i] + Math.round(density.toPx(space));
        }
    }
}
