// Stand-in: the effect lambda of Compose's produceState (merged; variant 1): it runs the producer on the state.
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

class ObserveBody(private val block: (Any?, Any?) -> Any?, private val state: MutableState<Any?>, completion: Continuation<Any?>?, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? = block.invoke(state, completion)
}
