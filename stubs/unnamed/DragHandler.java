// Stand-in: the holder of Compose foundation's ScrollingLogic (draggable) that a scroll animation step reads, and
// DragGestureNode's event channel and drag callbacks (they record the drag's offset and whether it runs).
package unnamed;

public class DragHandler {
    public DraggableState draggable;
    public kotlinx.coroutines.channels.Channel<Object> channel;
    public boolean dragging;
    public float offsetX;
    public float offsetY;

    public void onDragStart(GestureStart start) {
        dragging = true;
    }

    public void onDelta(GestureDelta delta) {
        offsetX += delta.getDx();
        offsetY += delta.getDy();
    }

    public void onDragStop(GestureStop stop) {
        dragging = false;
    }

    public void onDragCancel() {
        dragging = false;
    }
}
