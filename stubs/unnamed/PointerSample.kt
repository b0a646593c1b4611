// Plain stand-in for Compose's PointerInputEventData (see README): one pointer of a pointer event, positions
// packed as Offset (x float bits high, y low).
package unnamed

class PointerSample(
    @JvmField val id: Long,
    @JvmField val time: Long,
    @JvmField val screenPosition: Long,
    @JvmField val position: Long,
    @JvmField val pressed: Boolean,
    @JvmField val pressure: Float,
    @JvmField val type: Int,
    @JvmField val history: List<*>,
    @JvmField val scrollDelta: Long,
    @JvmField val originalPosition: Long,
)
