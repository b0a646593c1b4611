// Stand-in: the producer lambda of Compose's collectAsState (merged; variant 4): it collects the flow into the
// produced state (a ValueState that is no flow gives its value once).
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/**
 * Unlike Compose, the context is ignored; collection never switches to it.
 */
class LoadPacksBody(private val context: PolicyHolder, private val source: StateSource, completion: Continuation<Any?>?, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val state = scope as MutableState<Any?>
        @Suppress("UNCHECKED_CAST")
        return (suspend {
            if (source is Flow<*>) source.collect { state.value = it } else state.value = (source as ValueState).value
        }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }
}
