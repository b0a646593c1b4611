package unnamed

/** The Tasks screen's state: the panel it shows, or null. */
data class TasksState(val panel: Any? = null)
