// Stand-in: kotlinx.coroutines.flow.flow { } (SafeFlow), whose body is a compiled suspend lambda
// (FlowCollector, Continuation) -> Any?, as the code passes it.
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

class ResponseFlow(private val block: Any?, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val body = block as Function2<Any?, Any?, Any?>
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> body.invoke(collector, cont) }
    }
}
