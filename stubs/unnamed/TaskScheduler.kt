// Stand-in: kotlinx.coroutines.delay, called with its continuation as compiled code calls it.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object TaskScheduler {
    @JvmStatic
    fun delay(timeMillis: Long, cont: Continuation<Any?>): Any? =
        (suspend { kotlinx.coroutines.delay(timeMillis) } as suspend () -> Any?).startCoroutineUninterceptedOrReturn(cont)
}
