package unnamed;

/** kotlin.ResultKt.throwOnFailure under a second name; the same as ResultKt. */
public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
