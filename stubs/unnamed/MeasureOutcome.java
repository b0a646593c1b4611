// Stand-in for androidx.compose.ui.layout.MeasureResult under the name LayoutEngine.buildLayout returns.
package unnamed;

import java.util.Map;

public class MeasureOutcome extends MeasureResult {
    public MeasureOutcome(int width, int height, Map alignmentLines, Object placement) {
        super(width, height, alignmentLines, placement);
    }
}
