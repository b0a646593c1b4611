// Merged suspend blocks over a CoroutineScope; variant 2 hands the fling velocity to the scroll node's logic
// (ScrollingLogic.onDragStopped, androidx.compose.foundation.gestures.onDragStopped).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class VelocityDispatchBlock(private val target: Any?, private val velocity: Long, completion: Continuation<Any?>?, private val variant: Byte) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (variant.toInt()) {
        2 -> androidx.compose.foundation.gestures.onDragStopped((target as ScrollNode).state, velocity)
        else -> throw IllegalStateException("no variant $variant")
    }
}
