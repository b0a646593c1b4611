// MouseWheelScrollingLogic's scroll block: animates the pending delta (deltaRef) linearly at up to speed px/ms
// (100 ms at most), scrolling each frame's step; a delta within threshold is applied at once. After each run it
// waits for more wheel events (flingLoop), which restart the animation with the new delta.
package unnamed

import androidx.compose.animation.core.tween
import kotlin.coroutines.Continuation
import kotlin.math.abs

class FlingBlock(
    private val deltaRef: AnimationSpec,
    private val animationRef: Ref,
    private val velocityRef: Ref,
    private val threshold: Float,
    private val handler: ScrollFlingHandler,
    private val speed: Float,
    private val state: DraggableState,
    completion: Continuation<Any?>?,
) : suspend (ProgressState) -> Unit {
    override suspend fun invoke(scope: ProgressState) {
        do {
            val target = deltaRef.value
            if (abs(target) <= threshold) {
                handler.consumeDelta(scope, target)
                deltaRef.value = 0f
            } else {
                val millis = minOf(abs(target) / speed.coerceAtLeast(0.001f), 100f).toInt()
                var last = 0f
                val progress = animationRef.value as AnimationProgress
                val animation = TargetAnimation(tween<Float>(millis, 0, unnamed.Easing.DEFAULT), Converters.FLOAT, 0f, target, AnimationVector1D(0f))
                AnimationSupport.runAnimation(progress, animation, Long.MIN_VALUE, FrameCallback { value, _ ->
                    val step = value as Float - last
                    last = value
                    val consumed = handler.consumeDelta(scope, step)
                    deltaRef.value -= step
                    if (!OffsetMath.isNegligible(step - consumed)) progress.isRunning = false
                })
            }
        } while (ScrollFlingHandler.flingLoop(handler, velocityRef, deltaRef, state, animationRef, WAIT_MILLIS))
    }

    private companion object {
        const val WAIT_MILLIS = 50L
    }
}
