// Stand-in for androidx.compose.ui.graphics.Outline.Rounded: the rounded rect, or its path when the corners differ.
package unnamed;

public final class PathBrush extends ColorFilterHolder {
    public final RoundRect roundRect;
    public final Path path;

    public PathBrush(RoundRect roundRect, Path path) {
        this.roundRect = roundRect;
        this.path = path;
    }
}
