// Plain stand-in for Compose's PositionCalculator (see README): maps a packed screen position to the
// pointer input owner's local space.
package unnamed

fun interface Holder {
    fun toLocal(position: Long): Long
}
