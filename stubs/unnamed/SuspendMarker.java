package unnamed;

import java.io.Serializable;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** kotlin.coroutines.intrinsics.CoroutineSingletons: the marker a suspending call returns (an enum constant, so Serializable). */
public final class SuspendMarker {
    public static final Serializable COROUTINE_SUSPENDED = (Serializable) IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
