package unnamed

import kotlin.coroutines.Continuation

/**
 * Suspend lambda that flings with the given velocity inside the fling behavior's context, then
 * stores the consumed amount in offsetAnimatable on the orientation's axis.
 */
class SwipeSettleJob(
    val state: DraggableState,
    val offsetAnimatable: AnimatedOffset,
    val velocity: Long,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    var savedState: DraggableState? = null
    var savedOffset: AnimatedOffset? = null
    var savedVelocity: Long = 0L
    var resumed: Boolean = false
    var input: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as ProgressState
        return (create(p2 as Continuation<Any?>, scope) as SwipeSettleJob).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val n = SwipeSettleJob(state, offsetAnimatable, velocity, completion)
        // input holds the ProgressState scope until the first run, and the state once suspended.
        n.input = value
        return n
    }

    override fun invokeSuspend(value: Any?): Any? {
        var result = value
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val resumed = this.resumed
        val startVelocity: Long
        val holder: AnimatedOffset
        val logic: DraggableState
        val reversed: DraggableState
        if (resumed) {
            if (!resumed) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            startVelocity = savedVelocity
            holder = savedOffset!!
            logic = savedState!!
            reversed = input as DraggableState
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            val scope = input as ProgressState
            logic = state
            val nodeInfo = NodeInfo(logic, scope)
            val flingBehavior = logic.flingBehavior
            holder = offsetAnimatable
            // Read before the fling starts and passed to copy afterwards, so the write-back builds
            // on the value seen at start, not on anything written during the fling.
            startVelocity = holder.value
            val orientation = logic.orientation
            val available = velocity
            // Only the component on the orientation's axis is flung; reverseIfNeeded is applied
            // here and again to the result, so both sides use the same direction.
            val initial = logic.reverseIfNeeded(
                if (orientation == Orientation.Horizontal) VelocityMath.getX(available) else VelocityMath.getY(available)
            )
            // These fields let the resumed branch restore the locals, since nothing else survives
            // a suspension.
            input = logic
            savedState = logic
            savedOffset = holder
            savedVelocity = startVelocity
            this.resumed = true
            result = Utils.withContext(
                flingBehavior.value as ContextElement,
                FlingJob(initial, flingBehavior, nodeInfo, null),
                this
            )
            if (result === suspended) return suspended
            reversed = logic
        }

        // Write the consumed amount back on the axis of the orientation
        val consumed = reversed.reverseIfNeeded((result as Number).toFloat())
        holder.value = if (logic.orientation == Orientation.Horizontal) {
            VelocityMath.copy(consumed, 0.0f, 2, startVelocity)
        } else {
            VelocityMath.copy(0.0f, consumed, 1, startVelocity)
        }
        return UnitValue.INSTANCE
    }
}
