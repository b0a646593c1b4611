package unnamed

import dev.aim.apex.overlay.ApexOverlayService
import dev.aim.apex.screencontext.ApexAccessibilityService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

/** The Tasks screen's view model: the saved routines and shots, the panel shown, typed tasks and the last status line. */
class TasksViewModel(val services: AppContainer) {
    val routines = MutableStateFlow<List<Routine>>(emptyList())
    val status = MutableStateFlow<Pair<String, StatusLevel>?>(null)
    val state = MutableStateFlow(TasksState())
    val shotStore = ShotStore(ImageContext(services.app))
    /**
     * With SupervisorJob, one failing task cancels neither its siblings nor the scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Whether a typed task is still being routed. */
    @Volatile
    var routingPending = false

    /** The AI clients a typed task is routed with. */
    val routingConfig: ModelConfig
        get() = services.aiClients

    suspend fun reloadRoutines() {
        routines.value = services.routineStore.loadRoutines()
    }

    fun showStatus(text: String, level: StatusLevel) {
        // Replaces the previous status; only the latest line is kept.
        status.value = text to level
    }

    /** Asks the model to restate [text] as one command, and parses its reply as a typed command. */
    suspend fun route(text: String, config: ModelConfig): Action {
        val reply = StringBuilder()
        // Only ResponseChunk text is collected; other stream events are ignored.
        config.create(null).stream(PromptRequest(ROUTING_PROMPT, listOf(ChatTurn(MessageRole.USER, text)), null, false))
            .flow.collect { if (it is ResponseChunk) reply.append(it.text) }
        // Trimmed so that surrounding spaces or newlines in the reply don't reach the parser.
        return CommandParser.parseCommand(reply.toString().trim())
    }

    /** Carries out [action] on the screen for the overlay and reports the outcome as ActionRunner does. */
    suspend fun executeRoute(action: Action, input: String) {
        val service = ApexAccessibilityService.instance
        val overlay = ApexOverlayService.instance
        val outcome = if (service == null || overlay == null) {
            TaskFailed("Turn on AiMi screen understanding.")
        } else {
            service.inputter.execute(action, overlay)
        }
        // Cleared once the outcome is known, including when a service is missing, and before the
        // status is shown.
        routingPending = false
        // An outcome of any other type shows no status.
        when (outcome) {
            is TaskDone -> showStatus("\u2713 ${outcome.message}", StatusLevel.SUCCESS)
            is TaskPartial -> showStatus("\u26a0 ${outcome.message}", StatusLevel.WARNING)
            is TaskFailed -> showStatus("\u2715 ${outcome.message}", StatusLevel.ERROR)
        }
    }

    private companion object {
        const val ROUTING_PROMPT = "Restate the user's request as one command: \"call <contact>\", " +
            "\"open <app>\" or \"search <query>\". Reply with the command only, or \"none\" if it is none of these."
    }
}
