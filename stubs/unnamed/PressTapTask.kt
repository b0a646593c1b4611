// The coroutineScope body of Compose's detectTapAndPress: for each gesture, waits for the first down and
// consumes it, runs onPress (unless it is the no-op) with a press scope, then waits for the up: an up is
// consumed, releases the press and taps at its position; a cancelled gesture cancels the press.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PressTapTask(
    private val scope: PointerInputNode,
    private val onPress: suspend Any.(Any) -> Unit,
    private val onTap: (Any) -> Unit,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        while (coroutineScope.isActive) {
            val press = TickScope()
            val up = scope.awaitPointerEventScope {
                val down = awaitFirst()
                down.consume()
                if (onPress !== defaultOptions) coroutineScope.launch { onPress(press, down.position) }
                awaitLastOrNull(ComposeFunction.Main)
            }
            if (up == null) {
                press.cancel()
            } else {
                up.consume()
                press.release()
                onTap(up.position)
            }
        }
    }
}
