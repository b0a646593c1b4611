// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope: its draw parameters and size.
package unnamed;

public final class OffscreenDrawScope implements DrawScope {
    public final DrawParams drawParams = new DrawParams();

    @Override
    public long getSize() {
        return drawParams.size;
    }

    /**
     * Draws nothing, unlike CanvasDrawScope, which draws onto its canvas.
     */
    @Override
    public void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, StrokeStyle style) {
    }
}
