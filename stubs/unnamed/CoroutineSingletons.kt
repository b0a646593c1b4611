// kotlin.coroutines.intrinsics.CoroutineSingletons (internal to the stdlib): its marker, handed on to the public one.
package unnamed

object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
