// Stands for kotlinx.coroutines.flow.FlowCollector under the name SuspendBlockCoroutine casts to: emitValue is emit.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

interface ValueCollector : FlowCollector<Any?> {
    suspend fun emitValue(value: Any?) = emit(value)
}
