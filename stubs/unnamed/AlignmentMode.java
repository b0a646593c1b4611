// Stand-in: kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity, handed on to ComponentLocator.
package unnamed;

public final class AlignmentMode {
    private AlignmentMode() {
    }

    public static Object checkArity(int arity, Object function) {
        return ComponentLocator.checkArity(arity, function);
    }
}
