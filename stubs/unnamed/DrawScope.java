// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope: the size (packed Size) and drawArc.
package unnamed;

public interface DrawScope {
    long getSize();

    void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, StrokeStyle style);
}
