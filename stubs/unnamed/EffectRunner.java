package unnamed;

import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/** kotlinx.coroutines' getOrCreateCancellableContinuation and kotlin's lazy, under the name the code calls them by. */
public final class EffectRunner {
    /** A cancellable continuation over the (intercepted) delegate, ready to park in a channel cell. */
    public static SuspendedContinuation orCreateCancellable(Object delegate) {
        SuspendedContinuation continuation = new SuspendedContinuation(1, (Continuation) delegate);
        continuation.initCancellability();
        return continuation;
    }

    public static LazyRef lazy(Function0 initializer) {
        return new LazyImpl(LazyKt.lazy(initializer));
    }
}
