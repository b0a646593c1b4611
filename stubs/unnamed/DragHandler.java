// Stand-in: the holder of Compose foundation's ScrollingLogic (draggable) that a scroll animation step reads.
package unnamed;

public class DragHandler {
    public DraggableState draggable;
}
