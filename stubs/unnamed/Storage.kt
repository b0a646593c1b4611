// Plain stand-in for three classes merged into one: Compose's PointerInputEvent (content: its list of
// PointerSamples), InternalPointerEvent (Storage(changes, event, 16): the changes by pointer id and the event
// they came from) and a kotlinx.coroutines Flow whose content is the upstream flow it collects.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

class Storage(@JvmField val content: Any?, @JvmField val source: Any?, @JvmField val kind: Int) : ValueFlow {
    override fun collect(collector: ValueCollector, continuation: Continuation<Any?>): Any? =
        suspend { (content as Flow<*>).collect(collector) }.startCoroutineUninterceptedOrReturn(continuation)
}
