// Stand-in for StylusHandwritingNode's pointer input block: pointer input on the node while it has focus starts
// handwriting (the node's onStartCallback).
package unnamed;

public final class HandwritingHandler implements androidx.compose.ui.input.pointer.PointerInputEventHandler {
    private final HandwritingNode node;

    public HandwritingHandler(HandwritingNode node) {
        this.node = node;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Starts on any invocation without reading pointer events; foundation waits for stylus
        // input past touch slop.
        if (node.hasFocus && node.onStartCallback != null) {
            node.onStartCallback.provide();
        }
        return kotlin.Unit.INSTANCE;
    }
}
