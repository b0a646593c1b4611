// kotlinx.coroutines' startUndispatchedOrReturn as supervisorScope calls it: runs the block in a supervisor
// scope right away, completing the coroutine's continuation; COROUTINE_SUSPENDED when it suspends.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.supervisorScope

object Coroutines {
    @JvmStatic
    fun startUndispatchedOrReturn(coroutine: ScopedCoroutine, start: Boolean, receiver: Any?, block: suspend (CoroutineScope) -> Any?): Any? =
        (suspend { supervisorScope { block(this) } }).startCoroutineUninterceptedOrReturn(coroutine.continuation)
}
