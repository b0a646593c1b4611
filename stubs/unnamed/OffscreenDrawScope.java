// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope: its draw parameters and size.
package unnamed;

public final class OffscreenDrawScope implements DrawScope {
    public final DrawParams drawParams = new DrawParams();

    public long getSize() {
        return drawParams.size;
    }
}
