// Stand-in for CanvasDrawScope.DrawParams: density, layout direction, canvas and size.
package unnamed;

public final class DrawParams {
    public UnitDensity density;
    public LayoutDir layoutDirection = LayoutDir.Ltr;
    public DrawCanvas canvas;
    public long size;
}
