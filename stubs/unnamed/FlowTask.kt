// Merged suspend blocks of kotlinx/Compose internals: variant 5 is DragGestureNode's drag loop (applies the
// deltas from the channel until a stop or cancel, leaving the last event in the ref); variant 6 is launchSharing's
// collectLatest body (START collects upstream into the shared flow, STOP_AND_RESET sets the initial value).
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand

class FlowTask private constructor(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int, marker: Unit) : suspend (Any?) -> Unit {
    constructor(event: kotlin.jvm.internal.Ref.ObjectRef<Any?>, handler: DragHandler, completion: Any?, kind: Int) : this(event, handler, null, kind, Unit)
    constructor(upstream: Flow<Float>, shared: MutableStateFlow<Float>, initial: Float?, completion: Any?, kind: Int) : this(upstream, shared, initial, kind, Unit)

    suspend fun invoke() = invoke(null)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        if (kind == 5) {
            val event = a as kotlin.jvm.internal.Ref.ObjectRef<Any?>
            val handler = b as DragHandler
            while (true) {
                val next = handler.channel?.receive() ?: return
                event.element = next
                if (next is GestureStop || next === GestureCancel) return
                if (next is GestureDelta) handler.onDelta(next)
            }
        }
        val shared = b as MutableStateFlow<Float>
        when (value as SharingCommand) {
            SharingCommand.START -> (a as Flow<Float>).collect(shared)
            SharingCommand.STOP -> {}
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> (c as Float?)?.let { shared.value = it }
        }
    }
}
