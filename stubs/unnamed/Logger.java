// Stand-in: kotlin.NoWhenBranchMatchedException, thrown where a when over an enum has no branch.
package unnamed;

public final class Logger {
    private Logger() {
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
