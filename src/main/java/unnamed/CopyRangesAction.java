package unnamed;

/**
 * Arity-1 action that applies two range copies to the given scope, first the source range and then
 * the target range.
 */
public final class CopyRangesAction extends kotlin.jvm.internal.Lambda<Object> implements Consumer {
    public final LayoutItem source;
    public final int sourceStart;
    public final int sourceEnd;
    public final LayoutItem target;
    public final int targetStart;
    public final int targetEnd;

    public CopyRangesAction(LayoutItem source, int sourceStart, int sourceEnd, LayoutItem target, int targetStart, int targetEnd) {
        super(1);
        this.source = source;
        this.sourceStart = sourceStart;
        this.sourceEnd = sourceEnd;
        this.target = target;
        this.targetStart = targetStart;
        this.targetEnd = targetEnd;
    }

    @Override
    public final Object invoke(Object o) {
        PlacementScope scope = (PlacementScope) o;
        // The source range goes first; swapping the calls changes the order in which the scope
        // receives the ranges.
        PlacementScope.place(scope, this.source, this.sourceStart, this.sourceEnd);
        PlacementScope.place(scope, this.target, this.targetStart, this.targetEnd);
        return kotlin.Unit.INSTANCE;
    }
}
