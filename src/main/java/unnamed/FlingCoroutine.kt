/*
 * Suspending function object run in a coroutine scope: it takes the node's draggable state and
 * passes it to onDragStopped, with both velocity components packed into one Long as raw float
 * bits.
 */
package unnamed

import androidx.compose.foundation.gestures.onDragStopped
import kotlinx.coroutines.CoroutineScope

class FlingCoroutine(
    val node: ScrollNode,
    val velocityX: Float,
    val velocityY: Float
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val draggableState = node.state
        // both components packed into one Long, x in the high bits
        val velocity: Long = (velocityX.toRawBits().toLong() shl 32
                ) or (
                velocityY.toRawBits().toLong() and 0xffffffffL)
        onDragStopped(
            draggableState,
            velocity
        )
    }
}
