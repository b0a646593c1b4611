// Stand-in: kotlinx.coroutines.flow.first, called with its continuation as compiled code calls it.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object FlowUtil {
    @JvmStatic
    fun first(flow: Flow<*>, cont: Continuation<Any?>): Any? =
        (suspend { flow.first() } as suspend () -> Any?).startCoroutineUninterceptedOrReturn(cont)
}
