// Stand-in for the placement block of Box's measure policy with one child (Compose places it by the box's
// alignment; the stand-in's Alignment has no offsets, so the child goes to the box's origin).
package unnamed;

public final class SingleChildPlacement extends FunctionBase implements Consumer {
    private final LayoutItem placeable;

    public SingleChildPlacement(LayoutItem placeable, Measurable measurable, MeasureScope scope, int width, int height, BoxMeasurePolicy policy) {
        super(1);
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object scope) {
        placeable.placeAt(0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
