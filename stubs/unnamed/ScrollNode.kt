// Plain stand-in for Compose foundation's ScrollableNode: its ScrollingLogic (state) and its nested scroll
// dispatcher, whose scopeProvider gives the coroutine scope (NestedScrollDispatcher.coroutineScope).
package unnamed

class ScrollNode(val state: DraggableState, val dispatcher: ScrollDispatcher)

/** Compose's NestedScrollDispatcher, as far as its coroutine scope. */
class ScrollDispatcher(@JvmField var scopeProvider: Provider? = null)
