// Stand-in for the placement block of Box's measure policy with several children (each at the box's origin,
// as in SingleChildPlacement).
package unnamed;

import java.util.List;

public final class MultiChildPlacement extends FunctionBase implements Consumer {
    private final LayoutItem[] placeables;

    public MultiChildPlacement(LayoutItem[] placeables, List measurables, MeasureScope scope, Ref width, Ref height, BoxMeasurePolicy policy) {
        super(1);
        this.placeables = placeables;
    }

    @Override
    public Object invoke(Object scope) {
        for (LayoutItem placeable : placeables) {
            // Alignment is ignored, unlike Box's.
            placeable.placeAt(0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
