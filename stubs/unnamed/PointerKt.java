// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput: an element keeping the
// handler (no pointer input here).
package unnamed;

public final class PointerKt {
    private PointerKt() {
    }

    public static ModifierChain pointerInput(Object modifier, Object key, Object handler) {
        // The key is dropped here; in Compose a changed key restarts the handler.
        return ModifierChain.with(modifier, new ModifierElement("pointerInput", "handler", handler));
    }
}
