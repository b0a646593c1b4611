// Stand-in: kotlin's error(String) / IllegalStateException throw helper.
package unnamed;

public final class Errors {
    private Errors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
