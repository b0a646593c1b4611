/*
 * Turns a held press into a selected or wrapped event, hands it to the backend if one is given,
 * then clears the holder.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

fun finishEntryTask(holder: MutableHolder<PressInteraction?>, selected: Boolean, backend: EventCollector?): suspend CoroutineScope.() -> Unit = {
    val entry = holder.value
    if (entry != null) {
        val event: Dispatchable = if (selected) SelectedEvent(entry) else DelegatingWrapper(entry)
        if (backend != null) {
            backend.acquire(event)
        }
        holder.value = null
    }
}
