package unnamed;

import kotlin.coroutines.Continuation;

/** kotlinx.coroutines.CancellableContinuationImpl, built with its resume mode first as the code does; its
 * internal initCancellability and getResult reach Kotlin callers as startCancellable and suspendedResult. */
public class CancellableTask extends kotlinx.coroutines.CancellableContinuationImpl<Object> {
    public CancellableTask(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public final void startCancellable() {
        initCancellability();
    }

    public final Object suspendedResult() {
        return getResult();
    }
}
