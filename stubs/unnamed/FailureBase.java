package unnamed;

/** kotlinx.coroutines.CompletedExceptionally: the state of a job or continuation that failed. */
public class FailureBase extends kotlinx.coroutines.CompletedExceptionally {
    public FailureBase(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
