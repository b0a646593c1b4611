package unnamed

import dev.aim.apex.overlay.ApexOverlayService
import dev.aim.apex.screencontext.ApexAccessibilityService
import kotlinx.coroutines.CoroutineScope

/**
 * Starts a typed task that names no command (variant 3, the one DeleteRoutineJob launches): the raw
 * input is asked of the overlay's assistant about the screen.
 */
class TaskLaunchJob(private val owner: TasksViewModel, private val input: String, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val overlay = ApexOverlayService.instance
        val screen = ApexAccessibilityService.instance?.snapshots?.find(false, false, null)
        // Both the overlay and a screen snapshot are needed. If either is missing, the error
        // status is shown and nothing is asked.
        if (overlay == null || screen == null) {
            owner.showStatus("\u2715 Turn on AiMi screen understanding.", StatusLevel.ERROR)
            return
        }
        // join keeps this job running until the ask has finished.
        overlay.controller.ask(input, screen).join()
    }
}
