/*
 * Modifier node for stylus handwriting. It forwards pointer events and resets to a delegated
 * pointer input node whose handler is built around this node, and it tracks focus from focus
 * events.
 */
package unnamed;

public final class HandwritingNode extends DelegatingNode implements PointerInputModifierNode, FocusEventNode, TouchBoundsNode {
    public final PointerInputNode delegate;
    public boolean hasFocus;
    public ValueProvider onStartCallback;

    public HandwritingNode(ValueProvider onStartCallback) {
        this.onStartCallback = onStartCallback;
        HandwritingHandler handler = new HandwritingHandler(this);
        PointerEvent emptyEvent = PointerInputDefaults.EMPTY_EVENT;
        PointerInputNode node = new PointerInputNode(null, null, handler);
        addDelegate(node);
        this.delegate = node;
    }

    @Override
    public final void onPointerEvent(PointerEvent event, PointerPass pass, long bounds) {
        this.delegate.onPointerEvent(event, pass, bounds);
    }

    @Override
    public final void onFocusEvent(FocusState focusState) {
        // Overwritten on every focus event, so it holds only the latest focus state.
        this.hasFocus = focusState.isFocused();
    }

    @Override
    public final void onReset() {
        this.delegate.onReset();
    }

    @Override
    public final long getHandwritingPadding() {
        DensityScope density = Alignments.requireLayoutNode(this).density;
        androidx.compose.foundation.text.handwriting.StylusHandwritingKt.HandwritingBoundsExpansion.getClass();
        int index = LayoutConstants.zeroIndex;
        // Rounds 10 and 40 density units to pixels and packs them as four shorts in 10, 40, 10, 40
        // order; at density 2 that gives 20, 80, 20, 80.
        return PixelOps.packFourShorts(density.roundToPx(10.0F), density.roundToPx(40.0F), density.roundToPx(10.0F), density.roundToPx(40.0F));
    }
}
