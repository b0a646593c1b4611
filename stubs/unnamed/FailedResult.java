// Stand-in: kotlin.Result.Failure (the boxed failure of a runCatching); the same as Failure.
package unnamed;

public final class FailedResult extends Failure {
    public FailedResult(Throwable exception) {
        super(exception);
    }
}
