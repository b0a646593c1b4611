// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under the cards' name (IconPathBuilder with the
// real method names).
package unnamed;

public class PathBuilder extends IconPathBuilder {
    public PathBuilder(byte kind) {
        super(kind);
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        relativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void lineToRelative(float dx, float dy) {
        relativeLineTo(dx, dy);
    }

    public void horizontalLineToRelative(float dx) {
        relativeHorizontalLineTo(dx);
    }

    public void verticalLineToRelative(float dy) {
        relativeVerticalLineTo(dy);
    }

    public void reflectiveCurveTo(float x2, float y2, float x3, float y3) {
        add('S', x2, y2, x3, y3);
    }

    public void reflectiveCurveToRelative(float dx2, float dy2, float dx3, float dy3) {
        relativeReflectiveCurveTo(dx2, dy2, dx3, dy3);
    }
}
