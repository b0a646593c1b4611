// The job a pointer scope's withTimeout launches: after the time, the await still pending fails with
// PointerTimeoutException.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TimeoutJob(private val timeMillis: Long, private val scope: ScopedTimeoutDensity, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        delay(timeMillis)
        scope.pendingAwait?.takeIf { it.isActive }?.resumeWith(Result.failure(PointerTimeoutException(timeMillis)))
    }
}
