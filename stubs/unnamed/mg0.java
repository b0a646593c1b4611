// Stand-in: kotlin.jvm.internal.Intrinsics under its R8 name (c = areEqual).
package unnamed;

public final class mg0 {
    private mg0() {
    }

    public static boolean c(Object first, Object second) {
        return CandidateUtils.areEqual(first, second);
    }
}
