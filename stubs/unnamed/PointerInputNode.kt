// Compose's SuspendingPointerInputModifierNodeImpl (the node is the block's PointerInputScope); plain stand-in.
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class PointerInputNode(val eventHandler: PointerInputEventHandler) : PointerInputScope
