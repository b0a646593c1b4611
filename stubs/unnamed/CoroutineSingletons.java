// Stand-in: kotlin.coroutines.intrinsics.CoroutineSingletons (internal); its marker is kotlin's own.
package unnamed;

public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
