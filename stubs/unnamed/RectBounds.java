// Stand-in: Compose geometry's Rect (left, top, right, bottom in floats).
package unnamed;

public class RectBounds {
    public final float left, top, right, bottom;

    public RectBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
