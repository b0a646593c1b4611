// Stand-in for androidx.compose.ui.graphics.AndroidCanvas_androidKt.EmptyCanvas.
package unnamed;

public final class CanvasHolder {
    public static final android.graphics.Canvas EMPTY_CANVAS = new android.graphics.Canvas();

    private CanvasHolder() {
    }
}
