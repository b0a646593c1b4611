// A pressed pointer a gesture follows: its id (-1 when none) and position (an Offset, packed), as SelectionLoop
// variant 0 keeps them.
package unnamed

class TrackedPointer {
    @JvmField
    var selected: Long = -1L

    @JvmField
    var duration: Long = 0L
}
