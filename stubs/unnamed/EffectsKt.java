// Stand-in for androidx.compose.runtime.EffectsKt (LaunchedEffect keyed on one value, rememberCoroutineScope's
// scope), RectangleShape, and the overlay's avatar composable.
package unnamed;

public final class EffectsKt {
    public static final TaggedValue RECTANGLE_SHAPE = new TaggedValue((byte) 29);

    private EffectsKt() {
    }

    public static CompositionScope createCompositionScope(Object composer) {
        // Makes a new scope on every call; Compose remembers one per call site.
        return new CompositionScope();
    }

    /** LaunchedEffect(key) { block }: the block (a Function2(scope, continuation)) runs while the key stays. */
    public static void launchedEffect(Object composer, Object block, Object key) {
        FlowStates.launch(composer, key, block);
    }

    public static void AssistantAvatar(float x, float y, float size, float scale, float expansion, float alpha, boolean dragging, boolean animated,
            boolean expanded, String description, Object frame, boolean offline, Object onTap, Object onDoubleTap, Object onDrag, Object onDragEnd,
            Object composer, int changed) {
        ComposeIcon.icon(composer, "Image", frame, description, ModifierChain.with(EmptyModifier.INSTANCE,
                new ModifierElement("clickable", "onClick", onTap, "enabled", true, "role", "Button", "onDrag", onDrag, "onDragEnd", onDragEnd)));
    }
}
