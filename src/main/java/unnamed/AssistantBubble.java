package unnamed;

import kotlin.jvm.functions.Function0;

/** The assistant's speech bubble: a themed chip of its text (ComposedLambda kind 0) that calls the handler when tapped. */
public final class AssistantBubble {
    private AssistantBubble() {
    }

    public static void DrawAssistantBubble(BubbleData bubble, BubbleHandler handler, boolean selected, BubbleStyle style, ComposeContext composer,
            int changed) {
        // The handler gets the bubble object itself.
        Function0 onClick = () -> {
            handler.onBubble(bubble);
            return kotlin.Unit.INSTANCE;
        };
        // The whole chip is clickable and always enabled. The selection, palette, shape and text
        // go to its content.
        ComposeLayout.emit(composer, ModifierChain.with(EmptyModifier.INSTANCE, new ModifierElement("clickable", "onClick", onClick, "enabled", true)),
                null, new ComposedLambda(selected, style.palette, style.shape, bubble.text), null);
    }
}
