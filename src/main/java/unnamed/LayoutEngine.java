/*
 * Contract for a layout strategy: place items into offsets, measure to a long, report per-item
 * minimum sizes and build a MeasureOutcome.
 */
package unnamed;

public interface LayoutEngine {
    void layout(int numberOfItems, int[] sizes, int[] offsets, MeasureContext parentConstraints);

    long measure(int availableWidth, int availableHeight, int defaultWidth, boolean allowResize);

    int getMinimumWidth(LayoutItem item);

    int getMinimumHeight(LayoutItem item);

    MeasureOutcome buildLayout(LayoutItem[] layoutItems, MeasureContext constraints, int[] itemWidths, int layoutWidth, int layoutHeight, int[] viewportMeasures, int cacheIndex, int size, int flags);
}
