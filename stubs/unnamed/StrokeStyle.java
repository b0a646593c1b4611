// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke: width, miter, cap, join (the last argument is
// the defaults mask of its compiled constructor).
package unnamed;

public final class StrokeStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public StrokeStyle(float width, float miter, int cap, int join, int defaults) {
        // Unlike Stroke, a default-width bit is ignored here; Stroke's default width is 0.
        this.width = width;
        this.miter = (defaults & 2) != 0 ? 4f : miter;
        this.cap = (defaults & 4) != 0 ? 0 : cap;
        this.join = (defaults & 8) != 0 ? 0 : join;
    }
}
