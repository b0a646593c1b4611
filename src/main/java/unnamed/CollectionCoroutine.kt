package unnamed

import java.util.concurrent.CancellationException

class CollectionCoroutine(
    val viewModel: ScreenController,
    val flow: ItemStream,
    val repository: ComposeLambda,
    val callback: Callback,
    val onSuccess: ResultHandler,
    val onError: ResultHandler,
    val options: Options,
) {

suspend fun invoke(scope: TaskScope) {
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
        // The active job is finished on every cancellation, whether or not it is rethrown.
        viewModel.activeJob?.finish(CancelReason.DEFAULT)
        // The cancellation is swallowed while this scope is still active, so a cancelled inner
        // collection does not end the caller; it is rethrown only when the scope itself was
        // cancelled.
        if (!ScopeChecks.isActive(scope)) {
            throw c
        }
    }
}
}
