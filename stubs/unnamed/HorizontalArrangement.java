// Stand-in: Compose's Arrangement.Horizontal (places children along a row; spacing between them).
package unnamed;

public interface HorizontalArrangement {
    float spacing();

    void arrangeHorizontally(DensityScope density, int totalSize, int[] sizes, LayoutDirectionMode layoutDirection, int[] outPositions);
}
