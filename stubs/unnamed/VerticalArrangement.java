// Stand-in: Compose's Arrangement.Vertical (places children along a column).
package unnamed;

public interface VerticalArrangement {
    void arrangeVertically(DensityScope density, int totalSize, int[] sizes, int[] outPositions);
}
