// kotlin and kotlinx.coroutines types under the names ScopedTimeoutDensity uses: Continuation (BaseContinuation,
// ContinuationImpl2), CoroutineContext (CoroutineContext2, EmptyContext.INSTANCE = EmptyCoroutineContext), Job
// (Job2) and a failed Result (ResultFailure).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job

typealias BaseContinuation = Continuation<Any?>
typealias ContinuationImpl2 = Continuation<Any?>
typealias CoroutineContext2 = CoroutineContext
typealias Job2 = Job

class EmptyContext private constructor() {
    companion object {
        @JvmField
        val INSTANCE: CoroutineContext = EmptyCoroutineContext
    }
}

fun ResultFailure(exception: Throwable): Result<Any?> = Result.failure(exception)
