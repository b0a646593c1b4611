package unnamed

fun finishEntryTask(holder: MutableHolder<AutomationEntry?>, selected: Boolean, backend: StorageBackend?): suspend TaskScope.() -> Unit = {
    val entry = holder.value
    if (entry != null) {
        // Emits a selected event or a wrapper depending on the flag; with no backend the event is
        // dropped.
        val event: AutomationState = if (selected) SelectedEvent(entry) else DelegatingWrapper(entry)
        if (backend != null) {
            backend.store(event)
        }
        // Cleared after handling so a second run does nothing.
        holder.value = null
    }
}
