package unnamed;

/** kotlin.jvm.internal.AdaptedFunctionReference: a function reference adapted to a SAM or suspend type. */
public class AdaptedFunctionReference extends kotlin.jvm.internal.AdaptedFunctionReference implements ValueBase {
    public AdaptedFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
