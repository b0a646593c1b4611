// Stand-in for androidx.compose.ui.graphics.Outline.Rectangle (ColorFilterHolder is the Outline here).
package unnamed;

public final class LinearBrush extends ColorFilterHolder {
    public final FloatRect rect;

    public LinearBrush(FloatRect rect) {
        this.rect = rect;
    }
}
