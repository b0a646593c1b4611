package unnamed;

/**
 * Arity-1 placement block that places two placeables in the given scope, each at its x and y,
 * first the first placeable and then the second.
 */
public final class CopyRangesAction extends kotlin.jvm.internal.Lambda<Object> implements Consumer {
    public final LayoutItem first;
    public final int firstX;
    public final int firstY;
    public final LayoutItem second;
    public final int secondX;
    public final int secondY;

    public CopyRangesAction(LayoutItem first, int firstX, int firstY, LayoutItem second, int secondX, int secondY) {
        super(1);
        this.first = first;
        this.firstX = firstX;
        this.firstY = firstY;
        this.second = second;
        this.secondX = secondX;
        this.secondY = secondY;
    }

    @Override
    public final Object invoke(Object o) {
        PlacementScope scope = (PlacementScope) o;
        // The first placeable goes first; swapping the calls changes the order in which the scope
        // places them.
        PlacementScope.place(scope, this.first, this.firstX, this.firstY);
        PlacementScope.place(scope, this.second, this.secondX, this.secondY);
        return kotlin.Unit.INSTANCE;
    }
}
