// Stand-in for androidx.compose.ui.layout.MeasureResult: width, height, alignment lines, rulers and
// placeChildren, under the names ResolvedSheet implements.
package unnamed;

import java.util.Map;

public interface SheetResult {
    int getKind();

    int getPriority();

    Map getValues();

    Consumer getSink();

    void navigate();
}
