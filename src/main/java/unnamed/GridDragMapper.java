/*
 * Decides what a drag on a cell grid does when it starts. The touch point becomes cell coordinates
 * and is tested against the selected pose's rect: near its end corner starts a resize and inside
 * it starts a move. Elsewhere, it selects whichever pose's rect is hit and starts nothing. The
 * chosen action, the selected rect and zeroed offsets go into four shared states.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.Collections;

public final class GridDragMapper implements Consumer {
    public final float cellSize;
    public final NodeMap rects;
    public final PoseType selectedPose;
    public final int resizeTolerance;
    public final Consumer onSelect;
    public final MutableState dragActionState;
    public final MutableState dragRectState;
    public final MutableState offsetXState;
    public final MutableState offsetYState;

    public GridDragMapper(float cellSize, NodeMap rects, PoseType selectedPose, int resizeTolerance, Consumer onSelect, MutableState dragActionState, MutableState dragRectState, MutableState offsetXState, MutableState offsetYState) {
        this.cellSize = cellSize;
        this.rects = rects;
        this.selectedPose = selectedPose;
        this.resizeTolerance = resizeTolerance;
        this.onSelect = onSelect;
        this.dragActionState = dragActionState;
        this.dragRectState = dragRectState;
        this.offsetXState = offsetXState;
        this.offsetYState = offsetYState;
    }

    @Override
    public final Object invoke(Object obj) {
        DragAction dragAction;
        // The point packs x in the high and y in the low 32 bits as float bits.
        long packed = ((PackedPoint) obj).packedValue;
        float cellSize = this.cellSize;
        // Float division then truncation toward zero: with cellSize 20, x 45.0 lands in cell 2,
        // and any x from -19.9 to 19.9 lands in cell 0.
        int cellX = (int) (Float.intBitsToFloat((int) (packed >> 32)) / cellSize);
        int cellY = (int) (Float.intBitsToFloat((int) (4294967295L & packed)) / cellSize);
        PoseType selectedPose = this.selectedPose;
        PixelRect pixelRect = (PixelRect) this.rects.get(selectedPose);
        // Touching near the end corner of the selected rect starts a resize.
        if (pixelRect != null && Math.abs(cellX - pixelRect.right) <= this.resizeTolerance && Math.abs(cellY - pixelRect.bottom) <= this.resizeTolerance) {
            dragAction = DragAction.RESIZE;
        } else if (pixelRect == null || Alignments.keyAt(cellX, cellY, Collections.singletonMap(selectedPose, pixelRect)) == null) {
            PoseType hit = Alignments.keyAt(cellX, cellY, this.rects);
            if (hit != null) {
                this.onSelect.invoke(hit);
            }
            dragAction = DragAction.NONE;
        } else {
            dragAction = DragAction.MOVE;
        }
        this.dragActionState.setValue(dragAction);
        // The selected rect is stored even when the action is NONE, and it is null when the
        // selected pose has no rect.
        this.dragRectState.setValue(pixelRect);
        this.offsetXState.setValue(Float.valueOf(0.0f));
        this.offsetYState.setValue(Float.valueOf(0.0f));
        return kotlin.Unit.INSTANCE;
    }
}
