// Plain stand-in for Compose's PointerEvent (see GUIDE): its type (4 = Enter, 5 = Exit, as PointerEventType).
package unnamed

class ItemSnapshot(val type: Int)
