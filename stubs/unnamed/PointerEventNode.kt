// Plain stand-in for Compose's PointerInputModifierNode (see README): a pointer event with its pass and
// the node's size, and the cancelling of pointer input.
package unnamed

interface PointerEventNode {
    fun onSchedule(snapshot: ItemSnapshot, source: ItemSnapshotSource, delay: Long)

    fun onStop()
}
