// Plain stand-in for Compose foundation's SelectionManager: positions mapped into the container's coordinates,
// whether a selection gesture is active, and the start and end a selection update asks for.
package unnamed

class SelectionController(private val container: Coordinates) {
    var start = 0L
    var end = 0L

    fun toContainerPosition(coordinates: Coordinates, position: Long): Long = container.localPositionOf(coordinates, position)

    @JvmField
    var active = false

    fun setActive(active: Boolean) {
        this.active = active
    }

    /** Records the new ends; true when the selection changed. */
    fun update(start: Long, end: Long, isStartHandle: Boolean, adjustment: SelectionAdjustment?): Boolean {
        val changed = start != this.start || end != this.end
        this.start = start
        this.end = end
        return changed
    }
}
