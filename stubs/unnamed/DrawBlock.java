// Stand-in: Compose-compiled draw lambdas (kind picks the body; 20 cuts the outlined text field's border for its
// label). Nothing is drawn: the block only keeps what it was made with.
package unnamed;

public final class DrawBlock extends FunctionBase implements Consumer {
    public final Object first;
    public final Object second;
    public final byte kind;

    public DrawBlock(Object first, Object second, byte kind) {
        super(1);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
