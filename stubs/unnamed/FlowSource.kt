// The block of a flow { } builder as compiled (a suspend lambda of the given arity and completion).
// Variant 1 is DataStore's single-process update notifications, a flow that emits nothing; built from a
// SnapshotReader it is snapshotFlow { } (the value read now and on each frame it changes).
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowSource private constructor(private val variant: Byte, private val reader: SnapshotReader?) : Flow<Any?> {
    constructor(arity: Int, completion: Any?, variant: Byte) : this(variant, null)
    constructor(reader: SnapshotReader, kind: Int) : this(kind.toByte(), reader)

    suspend fun emitTo(collector: FlowCollector<Any?>) {
        val reader = reader ?: return
        var last: Any? = Unit
        while (true) {
            val value = reader.read()
            if (value != last) collector.emit(value)
            last = value
            // Polls every frame; snapshotFlow waits for a snapshot change instead.
            FrameClock.withFrameNanos { }
        }
    }

    override suspend fun collect(collector: FlowCollector<Any?>) = emitTo(collector)
}
