package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The controller's merged suspend blocks; kind 3 opens the overlay from the handle: ApexTask's overlay-menu kind
 * (pending until ComposeHelpers is in), meanwhile the overlay window without the menu's screen reading.
 */
class ControllerTask(private val controller: ChatViewModel, completion: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        controller.service.setExpanded(true)
        controller.service.openPanel()
        controller.uiState.update { it.copy(status = ChatStatus.READY, visible = true, expanded = true) }
        return Unit
    }
}
