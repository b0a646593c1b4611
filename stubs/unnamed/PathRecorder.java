// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under OverlayUi's name.
package unnamed;

public final class PathRecorder extends PathBuilder {
    public PathRecorder(byte kind) {
        super(kind);
    }
}
