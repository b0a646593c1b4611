// Stand-in: kotlin.Result.Failure (the boxed failure of a runCatching).
package unnamed;

public final class FailedResult {
    public final Throwable exception;

    public FailedResult(Throwable exception) {
        this.exception = exception;
    }
}
