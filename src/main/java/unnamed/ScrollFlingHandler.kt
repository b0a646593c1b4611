/*
 * Drives a fling for a draggable. fling merges the initial velocity with any pairs queued in
 * velocityFlow and turns the result into a scroll delta. If that delta is not negligible, it runs
 * the animation through runAnimation, then launches a velocity report in the nested-scroll
 * dispatcher's scope. Each velocity sample is split into x and y and fed to the two axis trackers
 * in velocityTracker, whose readings become the reported velocity. flingLoop waits, with a
 * timeout, for the next pair and restarts the delta from it.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class ScrollFlingHandler(
    val scrollState: DraggableState,
    val dragCounter: TypedWrapper,
    val node: NodeRef,
    decayBehavior: DecayBehavior?
) {
    var isFlinging = false
    var animation: FlingJob? = null
    var decayBehavior: DecayBehavior?
    val velocityFlow: Channel<Any?>
    /**
     * Holds one AxisVelocityTracker per axis; trackVelocity writes to them and fling reads both at
     * Float.MAX_VALUE.
     */
    val velocityTracker: FlowChannel

    /**
     * Reverses the delta, converts it to the state's offset space, and scrolls it through
     * progress.logic's scroll scope. It then maps the returned offset back to a float with the
     * reversal undone, so the input and the result share one sign convention.
     */
    fun consumeDelta(progress: ProgressState, delta: Float): Float {
        val state: DraggableState = scrollState
        val offset: Long = state.toOffset(state.reverseDelta(delta))
        val logic: DraggableState = progress.logic
        val result: Float = state.reverseValue(
            state.offsetToFloat(
                logic.performScroll(logic.scrollScope, offset, 1)
            )
        )
        return result
    }

    suspend fun fling(
        state: DraggableState,
        initial: VelocityPair,
        factor: Float,
        maxMagnitude: Float
    ) {
        // Refs let FlingBlock and flingLoop read and replace the velocity, delta and animation
        // state in place.
        val velocityRef = Ref()
        velocityRef.value = initial
        // The initial pair is recorded before merging, so the trackers see it and any queued pair
        // as separate samples.
        trackVelocity(initial)
        // Collapses every pair already waiting in velocityFlow into one; null when none are
        // waiting.
        val extraVelocity: VelocityPair? =
            sumVelocities(velocityFlow)
        if (extraVelocity != null) {
            trackVelocity(extraVelocity)
            velocityRef.value = (velocityRef.value as VelocityPair).merge(extraVelocity)
        }
        val deltaRef = AnimationSpec()
        deltaRef.value = state.reverseValue(
            state.offsetToFloat(
                (velocityRef.value as VelocityPair).offset
            )
        )
        // A negligible delta skips both the animation and the velocity report.
        if (!OffsetMath.isNegligible(deltaRef.value)) {
            val stateRef = Ref()
            // Fresh animation state starting at 0; flingLoop resets it the same way when a new
            // pair arrives.
            stateRef.value = ColorMath.create(0.0f, 30)
            runAnimation(
                state, FlingBlock(
                    deltaRef,
                    stateRef,
                    velocityRef,
                    factor, this, maxMagnitude, state, null
                )
            )

            // calculate the velocity to report
            val tracker: FlowChannel = velocityTracker
            val reportVelocity: Long = OffsetMath.pack(
                (tracker.xTracker as AxisVelocityTracker).velocity(Float.MAX_VALUE),
                (tracker.yTracker as AxisVelocityTracker).velocity(Float.MAX_VALUE)
            )
            // A packed value of 0 means both axes read +0f, so a velocity is synthesized from the
            // leftover delta instead.
            val velocity: Long = when {
                reportVelocity != 0L -> reportVelocity
                else -> {
                    // no data, calculate reported velocity from the remaining delta
                    val magnitude: Float = kotlin.math.min(
                        Math.abs(deltaRef.value) / 100F,
                        maxMagnitude
                    )
                    // Example: delta 250 with maxMagnitude 2 gives magnitude min(2.5, 2) = 2. If
                    // reverseDelta leaves the sign 1 unchanged, speed is 1 * 2 * 1000 = 2000.
                    val speed: Float = state.reverseDelta(Math.signum(deltaRef.value)) * magnitude * 1000
                    when {
                        speed == 0f -> 0L
                        // The synthesized speed goes on the axis matching the orientation; the
                        // other axis stays 0.
                        state.orientation == Orientation.Horizontal -> OffsetMath.pack(speed, 0f)
                        else -> OffsetMath.pack(0f, speed)
                    }
                }
            }
            val scrollNode = node.value as ScrollNode
            val nestedScope: CoroutineScope? =
                (scrollNode.dispatcher.scopeProvider as Provider).get() as CoroutineScope?
            val launchScope: CoroutineScope? = if (nestedScope != null) {
                nestedScope
            } else {
                // With no scope from the dispatcher, Logger.fail is called and null is passed on
                // as the launch scope.
                Logger.fail("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
                null
            }
            // Launches the chosen packed velocity to the scroll node without waiting for it here.
            Launcher.launch(launchScope, null, VelocityDispatchBlock(scrollNode, velocity, null, 2.toByte()), 3)
        }
    }

    /**
     * Splits the packed offset, x from the high 32 bits and y from the low 32, and adds each as a
     * sample at the pair's time.
     */
    fun trackVelocity(velocity: VelocityPair) {
        val time = velocity.time
        val data = velocity.offset
        val tracker: FlowChannel = velocityTracker
        (tracker.xTracker as AxisVelocityTracker).addSample(
            Float.fromBits((data shr 32).toInt()),
            time
        )
        (tracker.yTracker as AxisVelocityTracker).addSample(
            Float.fromBits((data and 0xffffffffL).toInt()),
            time
        )
    }

    suspend fun runAnimation(
        state: DraggableState,
        block: FlingBlock
    ) {
        // isFlinging is set for the span of the suspended animation, and cleared however it ends.
        isFlinging = true
        try {
            val advanceBox = ScrollWithBlock(state, block, null, 20.toByte())
            // Suspends the caller while ScrollWithBlock runs FlingBlock against the state. The
            // block is started undispatched, so if it finishes without suspending its result
            // returns at once.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val body = ScopedCoroutine(
                    continuation,
                    continuation.context
                )
                Coroutines.startUndispatchedOrReturn(
                    body,
                    true,
                    body,
                    advanceBox
                )
            }
        } finally {
            isFlinging = false
        }
    }

    companion object {
        @JvmStatic
        fun sumVelocities(channel: Channel<Any?>): VelocityPair? {
            var result: VelocityPair? = null
            val iterator = SequenceBuilders.iterator(
                VelocitySequenceBlock(
                    PollBlock(
                        channel,
                        20.toByte()
                    ), null
                )
            )
            while (iterator.hasNext()) {
                val velocity: VelocityPair = iterator.next() as VelocityPair
                result = result?.merge(
                    velocity
                ) ?: velocity
            }
            return result
        }

        /**
         * Waits up to timeout for the next pair. On arrival it replaces the velocity, keeping the
         * old flag, recomputes the delta, resets the animation state and records the sample. It
         * returns true only when the new delta is not negligible; a negative timeout or no pair
         * returns false.
         */
        @JvmStatic
        suspend fun flingLoop(
            handler: ScrollFlingHandler,
            velocityRef: Ref,
            deltaRef: AnimationSpec,
            state: DraggableState,
            animationRef: Ref,
            timeout: Long
        ): Boolean {
            if (timeout < 0L) {
                return false
            }
            val next: VelocityPair? =
                Timeouts.runWithTimeout(timeout, NextVelocityBlock(handler, null, 6.toByte())) as VelocityPair?
            if (next != null) {
                val flag: Boolean = (velocityRef.value as VelocityPair).flag
                val offset: Long = next.offset
                val time: Long = next.time
                velocityRef.value = VelocityPair(offset, time, flag)
                deltaRef.value = state.reverseValue(
                    state.offsetToFloat(offset)
                )
                animationRef.value = ColorMath.create(0.0f, 30)
                handler.trackVelocity(next)
                return !OffsetMath.isNegligible(
                    deltaRef.value
                )
            }
            return false
        }
    }

    init {
        this.decayBehavior = decayBehavior
        // UNLIMITED buffering means sends into velocityFlow never suspend; pairs wait until
        // sumVelocities drains them.
        velocityFlow = Channel(Channel.UNLIMITED)
        velocityTracker = FlowChannel(18.toByte())
    }
}
