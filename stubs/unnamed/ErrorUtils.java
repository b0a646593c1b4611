// Stand-in: Compose's checkPrecondition failure (throwIllegalStateException).
package unnamed;

public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
