// kotlin.sequences' SequenceBuilderIterator (internal there) under the name ScanContinuation yields to: an
// iterator whose next element comes from resuming the block until it emits one, or ends.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class YieldScope : Iterator<Any?>, Continuation<Any?> {
    /** The block to resume for the next element; set it to the block's first step before iterating. */
    var nextStep: Continuation<Any?>? = null
    private var nextValue: Any? = null
    private var ready = false
    private var done = false

    /** SequenceScope.yield as ScanContinuation calls it: keeps the element and where to go on from, and suspends. */
    fun emit(continuation: Continuation<Any?>, element: Any?): Any? {
        nextValue = element
        ready = true
        nextStep = continuation
        return COROUTINE_SUSPENDED
    }

    override fun hasNext(): Boolean {
        while (!ready && !done) {
            // With no step set this gives false, where kotlin's SequenceBuilderIterator throws
            // NullPointerException.
            val step = nextStep ?: return false
            nextStep = null
            step.resumeWith(Result.success(Unit))
        }
        return ready
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        ready = false
        return nextValue
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        result.getOrThrow()
        done = true
    }
}
