// Stand-in for DrawScope.drawRect / drawCircle as called on a CanvasDrawScope: drawn on its android Canvas.
package unnamed;

import android.graphics.Paint;

public final class DrawKt {
    private DrawKt() {
    }

    private static Paint paint(long color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorKt.toArgb(color));
        return paint;
    }

    /**
     * Ignores style and always fills; Compose strokes the shape when given a Stroke.
     */
    public static void drawRect(OffscreenDrawScope scope, long color, long topLeft, long size, Object style, int defaults) {
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        ((CanvasWrapper) scope.drawParams.canvas).canvas.drawRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)),
                top + Float.intBitsToFloat((int) size), paint(color));
    }

    public static void drawCircle(OffscreenDrawScope scope, long color, float radius, long center, Object style, int defaults) {
        ((CanvasWrapper) scope.drawParams.canvas).canvas.drawCircle(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) center),
                radius, paint(color));
    }
}
