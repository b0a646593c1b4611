// Stand-in: Compose's requirePrecondition failure (throwIllegalArgumentException), handed on to Preconditions.
package unnamed;

public final class Check {
    private Check() {
    }

    public static void fail(String message) {
        Preconditions.check(message);
    }
}
