// Plain stand-in for Compose's MutableInteractionSource (see README): interactions go out on a kotlinx
// MutableSharedFlow, emitted (suspending) or tried without suspending.
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class EventCollector : SlotInteraction {
    val interactions = MutableSharedFlow<Any>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    suspend fun acquire(interaction: Any) = interactions.emit(interaction)

    fun releaseNow(interaction: Any) = interactions.tryEmit(interaction)
}
