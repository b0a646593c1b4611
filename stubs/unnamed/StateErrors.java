package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The throws Kotlin's compiled code ends in: a when with no matching branch, and an IllegalStateException. */
public final class StateErrors {
    public static void unexpectedState() {
        throw new NoWhenBranchMatchedException();
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
