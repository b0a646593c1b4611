// Plain stand-in for Compose's PointerInputChange: one pointer's id, position (an Offset, packed), whether it
// is down now and was before, its type (2 = mouse) and whether it was consumed. SelectionLoop reads the
// position as duration, down as enabled and consumes it by release.
package unnamed

class DiagnosticFailure(
    @JvmField val id: Long,
    @JvmField val position: Long,
    @JvmField val pressed: Boolean,
    @JvmField val previousPressed: Boolean,
    @JvmField val type: Int = 1,
) {
    private var consumed = false

    val enabled: Boolean get() = pressed
    val duration: Long get() = position

    fun isConsumed() = consumed

    fun release() {
        consumed = true
    }
}
