package unnamed;

/** A kotlin.coroutines.CoroutineContext.Key object (R8-merged class; the byte picks the variant). */
public final class bu1 implements at {
    public final byte variant;

    public bu1(byte variant) {
        this.variant = variant;
    }
}
