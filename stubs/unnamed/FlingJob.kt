// The fling block ScrollingLogic.doFlingAnimation runs in its context: a decay of the initial velocity (px/s)
// frame by frame on the FrameClock, scrolling by each frame's distance until it stops or is not consumed;
// returns the velocity left.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.math.abs
import kotlin.math.exp
import kotlinx.coroutines.CoroutineScope

class FlingJob(
    private val initial: Float,
    private val flingBehavior: Any?,
    private val scope: NodeInfo,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        // flingBehavior is ignored; Compose hands the velocity to its performFling instead.
        var velocity = initial
        var last = FrameClock.withFrameNanos { it }
        while (abs(velocity) > 1f) {
            val now = FrameClock.withFrameNanos { it }
            val seconds = (now - last) / 1e9f
            last = now
            val delta = velocity * seconds
            if (abs(delta - scope.scrollBy(delta)) > 0.5f) break
            velocity *= exp(-FRICTION * seconds)
        }
        return if (abs(velocity) > 1f) velocity else 0f
    }

    private companion object {
        const val FRICTION = 4.2f
    }
}
