// Plain stand-in for Compose's PointerInputChange (see README): a pointer's current and previous state in one
// pointer event (position an Offset, packed; type 2 = mouse), and whether it was consumed.
package unnamed

class PointerInputChange(
    @JvmField val id: Long,
    @JvmField val time: Long,
    @JvmField val position: Long,
    @JvmField val pressed: Boolean,
    @JvmField val pressure: Float,
    @JvmField val previousTime: Long,
    @JvmField val previousPosition: Long,
    @JvmField val previousPressed: Boolean,
    @JvmField val type: Int,
    @JvmField val history: List<*>,
    @JvmField val scrollDelta: Long,
    @JvmField val originalPosition: Long,
) {
    private var consumed = false

    fun isConsumed() = consumed

    fun consume() {
        consumed = true
    }
}
