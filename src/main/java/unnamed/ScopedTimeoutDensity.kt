package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job

/**
 * Density scope for one pointer-input handler that also acts as its continuation: resuming removes
 * it from the node's handlers, then resumes completion.
 */
class ScopedTimeoutDensity(
    val delegate: PointerInputNode,
    val completion: CancellableTask
) : DensityScope, Continuation<Any?> {
    var pendingAwait: CancellableTask? = null
    val densityDelegate: PointerInputNode = delegate
    var awaitPass: PointerEventPass = PointerEventPass.Main

    override fun spToPx(value: Long): Float = densityDelegate.spToPx(value)

    override fun roundDpToPx(value: Float): Int = densityDelegate.roundDpToPx(value)

    override fun dpSizeToSize(value: Long): Long = densityDelegate.dpSizeToSize(value)

    override fun spToDp(value: Long): Float = densityDelegate.spToDp(value)

    /**
     * Only one await is tracked; a new call replaces pendingAwait, and only that one can be failed
     * by a non-positive timeout.
     */
    fun awaitPointerEvent(pass: PointerEventPass, continuation: Continuation<Any?>): Any? {
        val cancellable = CancellableTask(1, CoroutineIntrinsics.intercepted(continuation))
        cancellable.initCancellability()
        this.awaitPass = pass
        pendingAwait = cancellable
        return cancellable.getResult()
    }

    override fun getDensity(): Float = densityDelegate.getDensity()

    // Half of the amount by which the minimum touch target exceeds the bounds, per axis
    fun getExtendedTouchPadding(): Long {
        val node = this.delegate
        val minSize = node.dpSizeToSize(Utils.requireLayoutNode(node).viewConfiguration.getMinimumTouchTargetSize())
        val size = node.boundsSize
        // Each axis gets half the shortfall, never negative. Example: minimum 48x48 and bounds
        // 40x30 give 4 and 9.
        val horizontal = Math.max(0.0f, Float.fromBits((minSize shr 32).toInt()) - (size shr 32).toInt()) / 2.0f
        val vertical = Math.max(0.0f, Float.fromBits((minSize and 0xffffffffL).toInt()) - (size and 0xffffffffL).toInt()) / 2.0f
        // Packs horizontal into the high 32 bits and vertical into the low 32 bits, as raw float
        // bits.
        return (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xffffffffL)
    }

    override val context: CoroutineContext get() = EmptyCoroutineContext

    fun getViewConfiguration(): ViewConfig = Utils.requireLayoutNode(delegate).viewConfiguration

    override fun dpToSp(value: Float): Long = densityDelegate.dpToSp(value)

    override fun resumeWith(result: Result<Any?>) {
        val node = this.delegate
        // handlers is guarded by the node's lock, so removal takes the same lock.
        synchronized(node.lock) {
            node.handlers.remove(this)
        }
        completion.resumeWith(result)
    }

    override fun getFontScale(): Float = densityDelegate.getFontScale()

    override fun intToDp(value: Int): Float = densityDelegate.intToDp(value)

    fun withTimeout(timeMillis: Long, block: (Any?, Any?) -> Any?, continuation: Continuation<Any?>): Any? {
        val frame: TimeoutFrame
        // Reuse the frame when it is being resumed (label carries the resume flag)
        if (continuation is TimeoutFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = TimeoutFrame(this, continuation)
        }
        var outcome = frame.result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val job: Job
        if (frame.label != 0) {
            if (frame.label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            job = frame.job
            try {
                ResultKt.throwOnFailure(outcome)
            } catch (e: Throwable) {
                job.cancel(CancelTimeout.INSTANCE)
                throw e
            }
        } else {
            ResultKt.throwOnFailure(outcome)
            // A non-positive timeout fails a pending await right away
            if (timeMillis <= 0L) {
                val pending = pendingAwait
                if (pending != null) {
                    pending.resumeWith(Result.failure(PointerTimeoutException(timeMillis)))
                }
            }
            // The timeout job runs on the node's scope and is cancelled on every exit: normal
            // return, failure, or failed resume.
            val launched = Utils.launch(delegate.getCoroutineScope(), null, TimeoutJob(timeMillis, this, null), 3)
            try {
                frame.job = launched
                frame.label = 1
                outcome = block.invoke(this, frame)
            } catch (e: Throwable) {
                launched.cancel(CancelTimeout.INSTANCE)
                throw e
            }
            if (outcome === suspended) {
                return suspended
            }
            job = launched
        }
        job.cancel(CancelTimeout.INSTANCE)
        return outcome
    }

    /**
     * Computed here from density instead of being delegated.
     */
    override fun floatToDp(value: Float): Float = value / densityDelegate.getDensity()

    override fun floatToSp(value: Float): Long = densityDelegate.floatToSp(value)

    override fun sizeToDpSize(value: Long): Long = densityDelegate.sizeToDpSize(value)

    override fun dpToPx(value: Float): Float = densityDelegate.getDensity() * value
}
