// Stand-in: kotlin.ResultKt.throwOnFailure, for values a continuation is resumed with.
package unnamed;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object value) throws Throwable {
        if (value instanceof kotlin.Result.Failure) {
            throw ((kotlin.Result.Failure) value).exception;
        }
        if (value instanceof Failure) {
            throw ((Failure) value).exception;
        }
    }
}
