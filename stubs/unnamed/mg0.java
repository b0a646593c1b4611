// Stand-in: kotlin.jvm.internal.Intrinsics under its R8 name (c = areEqual), and ComposableLambdaKt.composableLambda (T: the lambda itself).
package unnamed;

public final class mg0 {
    private mg0() {
    }

    public static boolean c(Object first, Object second) {
        return CandidateUtils.areEqual(first, second);
    }

    public static Object T(int key, Object lambda, Object composer) {
        return lambda;
    }
}
