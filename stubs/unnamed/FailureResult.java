package unnamed;

/** kotlin.Result.Failure under another name; the same as Failure. */
public final class FailureResult extends Failure {
    public FailureResult(Throwable exception) {
        super(exception);
    }
}
