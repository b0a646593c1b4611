/*
 * Keeps the selectables registered for pointer selection in a list plus an id map, and forwards
 * selection drags to a coordinator's controller. getChildren sorts the list once with a comparator
 * built from the given coordinates. removePointer drops an entry from both the list and the map
 * and notifies a callback. The id counter starts from the constructor argument and the snapshot
 * state from an empty map, and a shared saver is built once in the static block.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class PointerInputState {
    public static final FlowChannel DEFAULT;
    public final ArrayList pointers = new ArrayList();
    public boolean pointersCollected;
    public FocusHandler focusHandler;
    public HitCallback lastHit;
    public SelectionCallback coordinator;
    public LongCallback layer;
    public LongCallback parentLayer;
    public LongCallback nestedLayer;

    public final LongMap pointerIds;
    public final AtomicLong counter;
    public final MutableState state;

    static {
        SaveFunction save = SaveFunction.INSTANCE;
        RestoreFunction restore = RestoreFunction.INSTANCE;
        // loads DefaultSavers before the saver is built
        FlowChannel defaults = DefaultSavers.DEFAULT;
        DEFAULT = new FlowChannel(save, restore, (byte) 26);
    }

    public PointerInputState(long initialCounter) {
        LongMap empty = LongMaps.EMPTY;
        this.pointerIds = new LongMap();
        this.counter = new AtomicLong(initialCounter);
        LongMap initial = LongMaps.EMPTY;
        initial.getClass();
        this.state = StateHolder.mutableStateOf(initial);
    }

    public final LongMap getState() {
        return (LongMap) this.state.getValue();
    }

    public final boolean dispatchMotion(Coordinates coordinates, long start, long end, SelectionAdjustment adjustment, boolean active) {
        SelectionCallback callback = this.coordinator;
        // Without a coordinator, the method returns true without touching any controller.
        if (callback == null) {
            return true;
        }
        SelectionController controller = callback.controller;
        // Both ends are converted into the controller's container space before the active flag is
        // set and the update runs.
        long startPosition = controller.toContainerPosition(coordinates, start);
        long endPosition = controller.toContainerPosition(coordinates, end);
        controller.setActive(active);
        return controller.update(startPosition, endPosition, false, adjustment);
    }

    public final ArrayList getChildren(Coordinates coordinates) {
        ArrayList pointers = this.pointers;
        // The sort runs only while pointersCollected is false; later calls return the list as it
        // is, even when passed different coordinates.
        if (!this.pointersCollected) {
            ListSorting.sortWith(pointers, new ComparatorAdapter(new CapturingLambda(coordinates, (byte) 13), (byte) 2));
            this.pointersCollected = true;
        }
        return pointers;
    }

    public final void removePointer(Selectable pointer) {
        long id = pointer.id;
        LongMap ids = this.pointerIds;
        // An id missing from the map is ignored, so removing the same selectable twice notifies
        // parentLayer only once.
        if (ids.containsKey(id)) {
            this.pointers.remove(pointer);
            ids.remove(id);
            LongCallback callback = this.parentLayer;
            if (callback != null) {
                callback.accept(id);
            }
        }
    }
}
