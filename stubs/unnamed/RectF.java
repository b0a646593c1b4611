// Stand-in: Compose geometry's Rect under the name PixelOps uses (RectBounds is the same thing).
package unnamed;

public class RectF extends RectBounds {
    public RectF(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
