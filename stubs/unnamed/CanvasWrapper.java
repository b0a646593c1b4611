// Stand-in for androidx.compose.ui.graphics.AndroidCanvas: the android Canvas it draws on.
package unnamed;

public final class CanvasWrapper implements DrawCanvas {
    public android.graphics.Canvas canvas;

    public void save() {
        canvas.save();
    }

    public void restore() {
        canvas.restore();
    }
}
