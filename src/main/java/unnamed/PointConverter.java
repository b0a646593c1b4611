/*
 * Turns a center and a width into an IntPoint, offsetting both x and y by half the width, rounding
 * each, and packing them into one long.
 */
package unnamed;

public final class PointConverter implements Consumer {
    public final float x;
    public final float width;
    public final float y;

    public PointConverter(float x, float width, float y) {
        this.x = x;
        this.width = width;
        this.y = y;
    }

    @Override // unnamed.Consumer
    public final Object invoke(Object canvasTransform) {
        DensityScope scope = (DensityScope) canvasTransform;
        float halfWidth = this.width / 2.0f;
        // With x 10, y 4 and width 6, halfWidth is 3, so the values rounded are 7 for x and 1 for
        // y.
        int left = Cancellation.round(this.x - halfWidth);
        // x in the high 32 bits, y in the low 32 bits
        return new IntPoint(Cancellation.round(this.y - halfWidth) & 4294967295L | (long) left << 32);
    }
}
