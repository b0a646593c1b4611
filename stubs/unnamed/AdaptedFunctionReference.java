package unnamed;

/** kotlin.jvm.internal.AdaptedFunctionReference: a function reference adapted to a SAM or suspend type (on AbstractKFunction, the code's FunctionReferenceImpl). */
public class AdaptedFunctionReference extends AbstractKFunction {
    public AdaptedFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
