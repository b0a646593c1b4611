package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The Routines panel's view model: the saved routines and the last status line. */
class TasksViewModel(val services: AppContainer) {
    val routines = MutableStateFlow<List<Routine>>(emptyList())
    val status = MutableStateFlow<Pair<String, StatusLevel>?>(null)

    suspend fun reloadRoutines() {
        routines.value = services.routineStore.loadRoutines()
    }

    fun showStatus(text: String, level: StatusLevel) {
        status.value = text to level
    }
}
