// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl for a method without arguments: kind 25 is
// ChatViewModel::dismissCard.
package unnamed;

public final class NoArgMethodReference extends FunctionReference implements Callback {
    public final byte kind;

    public NoArgMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Kind and name are ignored.
     */
    @Override
    public Object invoke() {
        ((ChatViewModel) receiver).dismissCard();
        return kotlin.Unit.INSTANCE;
    }
}
