/*
 * Collects a flow through FlowOps.collectEach, passing a StreamCollector the callbacks, options,
 * repository, the view model's current task and a fresh AnimatedOffset.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CollectionCoroutine(
    val viewModel: ScreenController,
    val flow: Flow<Any?>,
    val repository: ComposeLambda,
    val callback: Callback,
    val onSuccess: (Any?) -> Any?,
    val onError: (Any?) -> Any?,
    val options: Options,
) {

suspend fun invoke(scope: CoroutineScope) {
    try {
        val task = viewModel.task
        val output = AnimatedOffset()
        FlowOps.collectEach(
            flow,
            StreamCollector(
                onError,
                output,
                task,
                repository,
                options,
                onSuccess,
                callback,
                null
            )
        )
    } catch (c: CancellationException) {
        // On cancellation the active job, if there is one, is finished with the default reason.
        viewModel.activeJob?.finish(CancelReason.DEFAULT)
        // The exception is rethrown only when the scope is no longer active; otherwise it is
        // swallowed and invoke returns normally.
        if (!ScopeChecks.isActive(scope)) {
            throw c
        }
    }
}
}
