package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/** Advances the counter, emits the key, and, when asked, posts an event carrying
 *  the key's hash, the new count and the key. */
class CounterEmitter(
    private val countRef: Ref.IntRef,
    private val noteStore: NoteStore,
    private val key: Any?,
    private val notifyUi: Boolean,
) {
    suspend fun FlowCollector<Any?>.run() {
        // The shared count is advanced before the key is emitted, so a collector already sees the
        // new value in countRef.
        countRef.element =
            noteStore.counter().holder.count.incrementAndGet()
        emit(key)
        // The event's seq is the key's hash code, which is 0 for a null key.
        if (notifyUi) {
            noteStore.ui.post(
                UiEvent(
                    seq = key.hashCode(),
                    value = countRef.element,
                    key = key,
                )
            )
        }
    }
}
