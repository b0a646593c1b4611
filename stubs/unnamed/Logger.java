package unnamed;

/** kotlin's error()/check() throwers and the NoWhenBranchMatched/NoSuchElement throws kotlinc emits. */
public final class Logger {
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static void unexpectedValue() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** okhttp's Protocol.get failure (IOException there). */
    public static void warn(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Compose's painterResource failures (throwIllegalArgumentException). */
    public static void info(String message) {
        throw new IllegalArgumentException(message);
    }
}
