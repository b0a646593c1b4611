// Compose foundation's DragGestureNode loop parts: the DragStarted/DragDelta/DragStopped/DragCancelled events and
// the node's drag { } (the deltas applied until a stop or cancel); plain stand-ins.
package unnamed

class GestureStart(val x: Float, val y: Float)
class GestureDelta(val dx: Float, val dy: Float)
class GestureStop(val velocity: Float)
object GestureCancel

suspend fun DragHandler.drag(block: FlowTask) = block.invoke()
