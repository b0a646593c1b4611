// Plain stand-in for Compose's PointerEvent (see README): its type (4 = Enter, 5 = Exit, as PointerEventType), its
// changes (one per pointer; items is the same list) and the mouse buttons down.
package unnamed

class ItemSnapshot @JvmOverloads constructor(val type: Int, val changes: List<PointerInputChange> = emptyList(), val buttons: Int = 0) : PointerEvent {
    val items: List<PointerInputChange> get() = changes
}
