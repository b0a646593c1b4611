// Stand-in: Compose's vector PathBuilder under the names PixelOps and the cards use (IconPathBuilder is the same thing), with the
// method names PixelOps calls handing on to it (and smoothCurveTo, ThemeColorPickerContent's name for reflectiveCurveTo).
package unnamed;

public class PathBuilder extends IconPathBuilder {
    public PathBuilder() {
        super((byte) 0);
    }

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

    public void reflectiveCurveToRelative(float dx2, float dy2, float dx3, float dy3) {
        relativeReflectiveCurveTo(dx2, dy2, dx3, dy3);
    }

    public void reflectiveCurveTo(float x2, float y2, float x3, float y3) {
        nodes.add("S" + x2 + "," + y2 + "," + x3 + "," + y3);
    }

    public void smoothCurveTo(float x2, float y2, float x3, float y3) {
        reflectiveCurveTo(x2, y2, x3, y3);
    }

    public void smoothCurveToRelative(float dx2, float dy2, float dx3, float dy3) {
        reflectiveCurveToRelative(dx2, dy2, dx3, dy3);
    }
}
