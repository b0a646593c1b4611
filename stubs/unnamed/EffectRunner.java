package unnamed;

import kotlin.coroutines.Continuation;

/** kotlinx.coroutines' getOrCreateCancellableContinuation, under the name the code calls it by. */
public final class EffectRunner {
    /** A cancellable continuation over the (intercepted) delegate, ready to park in a channel cell. */
    public static SuspendedContinuation orCreateCancellable(Object delegate) {
        SuspendedContinuation continuation = new SuspendedContinuation(1, (Continuation) delegate);
        continuation.initCancellability();
        return continuation;
    }
}
