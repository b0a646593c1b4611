// Stand-in for androidx.compose.ui.graphics.Outline.Generic.
package unnamed;

public final class BitmapBrush extends ColorFilterHolder {
    public final Path path;

    public BitmapBrush(Path path) {
        this.path = path;
    }
}
