// Stand-in for material3's IncreaseVerticalSemanticsBounds layout block: measures the content 10dp taller
// on each side and places it 10dp up, so its semantics bounds grow while its size does not.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class LayoutBlocks {
    public static final Function3<Object, Object, Object, Object> defaultBlock = (scope, measurable, constraints) -> {
        MeasureScope measure = (MeasureScope) scope;
        int padding = measure.roundToPx(10f);
        long c = (Long) constraints;
        int maxHeight = ConstraintsOps.maxHeight(c);
        LayoutItem placeable = ((Measurable) measurable).measure(ConstraintsOps.create(ConstraintsOps.minWidth(c), ConstraintsOps.maxWidth(c),
                Math.max(0, ConstraintsOps.minHeight(c) + padding * 2), maxHeight == ConstraintsOps.INFINITY ? maxHeight : Math.max(0, maxHeight + padding * 2)));
        return measure.layout(placeable.width, placeable.height - padding * 2, EmptyMaps.EMPTY, (Consumer) placement -> {
            placeable.placeAt(0, -padding);
            return kotlin.Unit.INSTANCE;
        });
    };

    private LayoutBlocks() {
    }
}
