// Stand-in for Modifier.pointerInput(key, handler): an element holding the handler (UiTree has no pointer
// events; a test reaches the handler through the node's elements).
package unnamed;

public final class PointerInputs {
    public static Modifier pointerInput(Object modifier, Object key, Object handler) {
        return ModifierChain.with(modifier, new ModifierElement("pointerInput", "key", key, "handler", handler));
    }
}
