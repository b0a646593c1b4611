package unnamed;

import kotlin.coroutines.Continuation;

/**
 * kotlinx.coroutines.CancellableContinuationImpl as a channel waiter uses it: resumed with a value or
 * with a Failure (handed on as kotlin's failed Result), released when parking fails.
 */
public final class SuspendedContinuation extends CancellableTask {
    public SuspendedContinuation(int resumeMode, Continuation delegate) {
        super(resumeMode, delegate);
    }

    @Override
    public void resumeWith(Object result) {
        super.resumeWith(result instanceof Failure ? kotlin.ResultKt.createFailure(((Failure) result).exception) : result);
    }

    public void release() {
        releaseClaimedReusableContinuation$kotlinx_coroutines_core();
    }
}
