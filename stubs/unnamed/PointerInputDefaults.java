// Stand-in for SuspendingPointerInputModifierNode's EmptyPointerEvent.
package unnamed;

public final class PointerInputDefaults {
    public static final PointerEvent EMPTY_EVENT = new ItemSnapshot(0);

    private PointerInputDefaults() {
    }
}
