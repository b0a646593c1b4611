// Stand-in: Compose's throwIllegalArgumentException (a require() failure), as PromptBuilder calls it.
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    public static void check(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
