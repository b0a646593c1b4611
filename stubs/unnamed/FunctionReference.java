// Stand-in for kotlin.jvm.internal.FunctionReference under OverlayUi's name: a callable reference (CallableReference)
// that is also the function it names (its subclasses implement the FunctionN they are called as).
package unnamed;

public abstract class FunctionReference extends CallableReference {
    public final int arity;

    protected FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
    }
}
