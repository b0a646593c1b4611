package unnamed

import kotlinx.coroutines.CoroutineScope

/** The controller's merged suspend blocks; kind 3 opens the overlay from the handle. */
class ControllerTask(private val controller: ChatViewModel, completion: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Whatever the kind, the work is ApexTask's kind 5 on this controller.
        return ApexTask(controller, 5.toByte())(scope)
    }
}
