// The names CollectionCoroutine's collection uses: FlowOps.collectEach = Flow.collect,
// ScopeChecks.isActive = CoroutineScope.isActive, StreamCollector = the FlowCollector handing items on, ScreenController
// (its task and active Job, finished by cancelling), CancelReason; ComposeLambda and Options are passed through only.
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

interface ComposeLambda
interface Options

enum class CancelReason { DEFAULT }

class ScreenController {
    var task: Any? = null
    var activeJob: Job? = null
}

fun Job.finish(reason: CancelReason) = cancel(CancellationException(reason.name))

object FlowOps {
    suspend fun collectEach(flow: Flow<Any?>, collector: FlowCollector<Any?>) = flow.collect(collector)
}

object ScopeChecks {
    fun isActive(scope: CoroutineScope) = scope.isActive
}

/** Each item goes to onSuccess, a failure to onError. */
class StreamCollector(private val onError: (Any?) -> Any?, output: AnimatedOffset, task: Any?, repository: ComposeLambda, options: Options, private val onSuccess: (Any?) -> Any?, callback: Callback, completion: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Throwable) onError(value) else onSuccess(value)
    }
}
