// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope: the size (packed Size) and drawArc; drawRect,
// drawPath and drawRoundRect draw nothing here.
package unnamed;

public interface DrawScope {
    long getSize();

    void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, StrokeStyle style);

    default void drawRect(long color, long topLeft, long size, Object style, int blendMode) {
    }

    default void drawPath(Path path, long color) {
    }

    default void drawRoundRect(long color, long topLeft, long size, long cornerRadius) {
    }
}
