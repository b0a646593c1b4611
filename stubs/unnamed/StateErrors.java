package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The throws Kotlin's compiled code ends in: a when with no matching branch, and an IllegalStateException (Checks.fail). */
public final class StateErrors {
    public static void unexpectedState() {
        throw new NoWhenBranchMatchedException();
    }

    public static void illegalState(String message) {
        Checks.fail(message);
    }
}
