/*
 * Fills outPositions from totalSize and the item sizes; spacing defaults to zero.
 */
package unnamed;

public interface Arrangement {

    void arrange(DensityScope density, int totalSize, int[] sizes, LayoutDirectionMode size, int[] outPositions);

    default float getSpacing() {
        return 0.0f;
    }
}
