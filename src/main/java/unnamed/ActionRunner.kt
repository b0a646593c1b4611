package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException

/**
 * Runs [action] through the controller's inputter and reports the outcome.
 *
 * After a success the status is reset to ready, unless [persistent] is set;
 * then the controller is closed after a short delay instead.
 */
class ActionRunner(
    private val controller: ChatViewModel,
    private val persistent: Boolean,
    private val action: Action,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val cancelSignal = CancelSignal.INSTANCE
        val outcome: Any = runCatching {
            controller.inputter.execute(action, controller.overlay)
        }.getOrElse { throwable ->
            if (throwable is CancellationException) {
                if(controller.isRunning) controller.stopWith(cancelSignal)
                throw throwable
            } else
                 TaskFailed("Action failed.")
        }

        // A still-running controller takes the outcome as its stop value, and no status is
        // reported.
        if (controller.isRunning) {
            controller.stopWith(outcome)
            return
        }

        when (outcome) {
            is TaskDone -> {
                controller.showStatus("✓ ${outcome.message}", StatusLevel.SUCCESS)
                if (persistent) {
                    // The success message stays visible for 600 ms before a persistent controller
                    // closes.
                    delay(600L)
                    controller.close()
                } else {
                    // A non-persistent run stays open and goes back to ready.
                    controller.uiState.update { it.copy(status = ChatStatus.READY) }
                }
            }
            is TaskPartial -> {
                controller.clear()
                controller.showStatus("⚠ ${outcome.message}", StatusLevel.WARNING)
            }
            CancelSignal.INSTANCE -> controller.clear()
            is TaskFailed -> { controller.clear(); controller.showStatus("✕ ${outcome.message}", StatusLevel.ERROR) }
        }
    }
}
