// Stand-in for kotlin.NoWhenBranchMatchedException (thrown where a when has no branch for the value).
package unnamed;

public final class Unreachable {
    private Unreachable() {
    }

    public static void noBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
