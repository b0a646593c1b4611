// Stand-in for androidx.compose.ui.unit.Density (and, through layout, MeasureScope): pixels per dp, the
// conversions the code calls, and the layout result a measure block returns.
package unnamed;

import java.util.Map;

public interface DensityScope {
    float getDensity();

    default float getFontScale() {
        return 1f;
    }

    default float dpToPx(float dp) {
        return dp * getDensity();
    }

    default float toPx(float dp) {
        return dpToPx(dp);
    }

    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default float intToDp(int px) {
        return px / getDensity();
    }

    /** MeasureScope.layout: the measured size, its alignment lines and the block that places the children. */
    default MeasureResult layout(int width, int height, Map alignmentLines, Object placement) {
        return new MeasureResult(width, height, alignmentLines, placement);
    }
}
