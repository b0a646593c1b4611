// Compose animation-core's AnimationState.animate (SuspendAnimation.kt) on the core's FrameClock: from the start
// time (the first frame when Long.MIN_VALUE) each frame sets the state to the animation's value and velocity at
// its play time and runs the block, until the animation is finished or the block cancels it. Also the motion
// duration scale of a context (1: no MotionDurationScale is set) and its monotonic frame clock.
package unnamed

object AnimationSupport {
    /**
     * Ignores a MotionDurationScale in the context; Compose scales durations by it.
     */
    fun motionScale(context: kotlin.coroutines.CoroutineContext): Float = 1f

    fun frameClock(context: kotlin.coroutines.CoroutineContext): FrameClock = FrameClock

    @JvmStatic
    suspend fun runAnimation(state: AnimationProgress, animation: Timeline, startTimeNanos: Long, block: (AnimationProgress) -> Unit) {
        var now = if (startTimeNanos == Long.MIN_VALUE) FrameClock.withFrameNanos { it } else startTimeNanos
        val start = now
        state.isRunning = true
        try {
            while (true) {
                val playTime = now - start
                state.value = animation.getFrameAt(playTime)
                state.velocityVector = animation.getItemAt(playTime) as AnimationVector
                state.lastFrameTimeNanos = now
                block(state)
                if (!state.isRunning || animation.isAtOrAfter(playTime)) break
                now = FrameClock.withFrameNanos { it }
            }
        } finally {
            state.isRunning = false
        }
    }
}
