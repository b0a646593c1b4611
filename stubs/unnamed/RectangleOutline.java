// Stand-in: Compose's Outline.Rectangle.
package unnamed;

public class RectangleOutline implements ShapeOutline {
    public final RectBounds rect;

    public RectangleOutline(RectBounds rect) {
        this.rect = rect;
    }
}
