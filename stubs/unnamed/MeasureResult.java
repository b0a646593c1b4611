// Stand-in for the MeasureResult MeasureScope.layout makes: the size, alignment lines and the placement
// block, run on a placement scope when the children are placed.
package unnamed;

import java.util.Map;

public class MeasureResult implements LayoutResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Object placement;

    public MeasureResult(int width, int height, Map alignmentLines, Object placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placement = placement;
    }

    @Override
    public int getKind() {
        return width;
    }

    @Override
    public int getPriority() {
        return height;
    }

    @Override
    public Map getValues() {
        return alignmentLines;
    }

    @Override
    public Consumer getSink() {
        return null;
    }

    @Override
    public void navigate() {
        Lambdas.call1(placement, new PlacementScope());
    }
}
