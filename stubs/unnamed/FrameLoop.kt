// Compose InfiniteTransition.run's parts: the onFrame step (the transition's frame, the motion duration scale),
// InfiniteAnimationPolicy's key, monotonicFrameClock, snapshotFlow's reader of the scale and its { it > 0f }.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** Compose's State (a value to read and set). */
interface ObservableValue<T> {
    var value: T
}

/** InfiniteTransition: its animations step on each frame. */
fun interface TransitionHost {
    fun onFrame(frameTimeNanos: Long)
}

/** OverlayAnimationJob's per-frame listener. */
fun interface FrameListener {
    fun onFrame(frameTimeNanos: Long, scale: Float)
}

class FrameStep private constructor(private val host: Any?, private val scaleRef: kotlin.jvm.internal.Ref.FloatRef?, private val scale: Float) : (Long) -> Any? {
    constructor(state: ObservableValue<*>, host: TransitionHost, durationScale: kotlin.jvm.internal.Ref.FloatRef, scope: CoroutineScope, kind: Int) :
        this(host, durationScale, ScopeTask(scope, 14).read())
    constructor(listener: FrameListener, scale: Float) : this(listener, null, scale)

    override fun invoke(nanos: Long): Any? {
        scaleRef?.element = scale
        when (host) {
            is TransitionHost -> host.onFrame(nanos)
            is FrameListener -> host.onFrame(nanos, scale)
        }
        return Unit
    }
}

object FramePolicy {
    object Key : CoroutineContext.Key<CoroutineContext.Element>
}

fun throwMissingPolicy(): Nothing = throw IllegalStateException("An infinite animation policy is in the context")

/**
 * The context is ignored; Compose reads its MonotonicFrameClock and throws when there is none.
 */
fun frameClockOf(context: CoroutineContext): FrameClock = FrameClock

/** The motion duration scale of a scope's context (MotionDurationScale; 1 when none is set). */
class ScopeTask(private val scope: CoroutineScope, kind: Int) {
    /**
     * Always 1, ignoring any MotionDurationScale in the scope's context.
     */
    fun read(): Float = 1f
}

class SnapshotReader(private val task: ScopeTask, completion: Any?) {
    fun read(): Any? = task.read()
}

class NonZeroCheck(arity: Int, completion: Any?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?) = (value as Float) > 0f
}
