// Stand-in for merged Compose placement lambdas; kind 5 places the one placeable at (0, 0) (placeRelative).
package unnamed;

public final class IndexedLambda extends FunctionBase implements Consumer {
    private final Object target;
    private final byte kind;

    public IndexedLambda(Object target, byte kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        switch (kind) {
            case 5:
            default:
                ((LayoutItem) target).placeAt(0, 0);
                return kotlin.Unit.INSTANCE;
        }
    }
}
