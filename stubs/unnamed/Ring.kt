// Plain stand-in for Compose runtime's MutableVector, as foundation's BringIntoViewRequestPriorityQueue holds
// its requests: the backing array (content), the number of slots in use (size) and clear.
package unnamed

class Ring(@JvmField var content: Array<Slot?>) {
    @JvmField
    var size = 0

    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }
}
