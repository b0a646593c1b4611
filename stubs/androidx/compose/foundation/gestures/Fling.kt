// Compose foundation's ScrollingLogic.onDragStopped(velocity): the fling animation
// (doFlingAnimation) runs in the logic's scroll, the SwipeSettleJob block there.
package androidx.compose.foundation.gestures

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.AnimatedOffset
import unnamed.DraggableState
import unnamed.SwipeSettleJob

suspend fun onDragStopped(state: DraggableState, velocity: Long): Long {
    val result = AnimatedOffset()
    result.value = velocity
    state.scroll { scope ->
        suspendCoroutineUninterceptedOrReturn<Any?> { SwipeSettleJob(state, result, velocity, null).invoke(scope, it) }
    }
    return result.value
}
