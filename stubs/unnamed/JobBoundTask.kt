// Merged suspend blocks over a CoroutineScope; variant 5 is Compose's launchAwaitingReset body: waits for
// the reset job, then runs the block.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class JobBoundTask(
    private val job: Job,
    private val block: suspend CoroutineScope.() -> Unit,
    completion: Continuation<Any?>?,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (variant.toInt() != 5) throw IllegalStateException("no variant $variant")
        job.join()
        scope.block()
    }
}
