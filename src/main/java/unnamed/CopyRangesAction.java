package unnamed;

/**
 * Arity-1 action that applies two range copies to the given scope, first the source range and then
 * the target range.
 */
public final class CopyRangesAction extends kotlin.jvm.internal.Lambda<Object> implements Consumer {
    public final y11 source;
    public final int sourceStart;
    public final int sourceEnd;
    public final y11 target;
    public final int targetStart;
    public final int targetEnd;

    public CopyRangesAction(y11 source, int sourceStart, int sourceEnd, y11 target, int targetStart, int targetEnd) {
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
        x11 scope = (x11) o;
        // The source range goes first; swapping the calls changes the order in which the scope
        // receives the ranges.
        x11.f(scope, this.source, this.sourceStart, this.sourceEnd);
        x11.f(scope, this.target, this.targetStart, this.targetEnd);
        return kotlin.Unit.INSTANCE;
    }
}
