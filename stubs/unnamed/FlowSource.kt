// The block of a flow { } builder as compiled (a suspend lambda of the given arity and completion).
// Variant 1 is DataStore's single-process update notifications, a flow that emits nothing.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowSource(arity: Int, completion: Any?, private val variant: Byte) {
    suspend fun emitTo(collector: FlowCollector<Any?>) {
    }
}
