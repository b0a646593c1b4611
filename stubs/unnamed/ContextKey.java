package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A kotlin.coroutines.CoroutineContext.Key object (merged class; the byte picks the variant). */
public final class ContextKey implements CoroutineContext.Key {
    public final byte variant;

    public ContextKey(byte variant) {
        this.variant = variant;
    }
}
