// Stand-in for androidx.compose.ui.layout.Placeable: the measured size, and where it was placed.
package unnamed;

public class LayoutItem {
    public int width;
    public int height;
    public int x;
    public int y;

    public LayoutItem(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Only records the offset; Compose places the content there.
     */
    public void placeAt(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
