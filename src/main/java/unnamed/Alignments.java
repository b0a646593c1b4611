package unnamed;

import org.json.JSONObject;

/**
 * Maps a model API's error status to the SourcedException the answer job shows; and, under the same
 * name, Compose helpers the UI code calls (handing on to their stand-ins in stubs/).
 */
public final class Alignments {
    private Alignments() {
    }

    /** DelegatableNode.requireLayoutNode: the layout node a modifier node is attached to. */
    public static UiNode requireLayoutNode(ModifierNode node) {
        // Throwing instead of returning null lets callers use the node without checks.
        if (node.layoutNode == null) {
            throw new IllegalStateException("The Modifier.Node is not attached to a layout node");
        }
        return node.layoutNode;
    }

    public static SourcedException httpError(int code, String payload, String name) {
        ChatRole kind;
        // Mapping: 401 and 403 are auth, 429 is rate limit, 502–504 are busy, 408 is timeout,
        // other 4xx are bad request, and any other code is server, 500 included.
        if (code == 401 || code == 403) {
            kind = ChatRole.AUTH;
        } else if (code == 429) {
            kind = ChatRole.RATE_LIMIT;
        } else if (code == 502 || code == 503 || code == 504) {
            kind = ChatRole.BUSY;
        } else if (code == 408) {
            kind = ChatRole.TIMEOUT;
        } else if (code >= 400 && code < 500) {
            kind = ChatRole.BAD_REQUEST;
        } else {
            kind = ChatRole.SERVER;
        }
        String detail = null;
        // A body such as {"error":{"message":"Quota exceeded"}} gives the detail. A parse failure
        // or a missing field leaves it null.
        try {
            JSONObject error = new JSONObject(payload).optJSONObject("error");
            detail = error != null ? error.optString("message", null) : null;
        } catch (Exception ignored) {
            // a body that is not JSON gives no detail
        }
        // Example: name "Model", code 429 with that body gives "Model answered 429: Quota
        // exceeded."; with no detail it gives "Model answered 429."
        return new SourcedException(kind, name + " answered " + code + (detail == null || detail.isEmpty() ? "." : ": " + detail));
    }

    /** foundation's FlowRow(modifier, horizontalArrangement, verticalArrangement, ..., content) */
    public static void flowRow(Object modifier, Object horizontal, Object vertical, Object overflow, int maxItems, int maxLines, Object content,
            Object composer, int changed, int defaults) {
        // Only modifier, horizontal arrangement and content are passed on; the other arguments
        // have no effect.
        ComposeLayouts.flowRow(modifier, horizontal, content, composer);
    }

    /** BuildersKt.launch$default: starts block in scope (mask 3: default context and start). */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
                                                kotlin.jvm.functions.Function2 block, int mask) {
        // A null context becomes the empty context. The mask is not read, so the start is always
        // DEFAULT.
        return kotlinx.coroutines.BuildersKt.launch(scope, context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    /** Compose's Alignment.TopStart, CenterVertically and Start under the screens' names. */
    public static final AlignmentValue boxAlignment = AlignmentValue.START;
    public static final AlignmentValue headerRowAlignment = AlignmentValue.CENTER_VERTICALLY;
    public static final AlignmentValue buttonRowAlignment = AlignmentValue.CENTER_VERTICALLY;
    public static final AlignmentValue columnAlignment = AlignmentValue.START;

    /** A read-only text field's text (TextFieldInvoker's composable). */
    public static void textField(String text, boolean enabled, TextStyle style, Composer composer, int changed) {
        // The field gets no change callback, so typing does not alter the text; the style is not
        // applied.
        ComposeTextField.field(composer, text, null, EmptyModifier.INSTANCE, enabled, null, null);
    }

    /** The frame editor's hit test: the pose whose box holds the sheet cell (x, y), or null. */
    public static PoseType keyAt(int x, int y, java.util.Map rects) {
        // Entries are tried in the map's iteration order; where boxes overlap, the first box
        // holding the cell wins.
        for (Object entry : rects.entrySet()) {
            PixelRect rect = (PixelRect) ((java.util.Map.Entry) entry).getValue();
            if (rect != null && rect.contains(x, y)) return (PoseType) ((java.util.Map.Entry) entry).getKey();
        }
        return null;
    }

    /** okio's decodeHexDigit: the value of one hex digit. */
    public static int decodeHexDigit(char c) {
        int value = Character.digit(c, 16);
        // Example: 'b' gives 11, and 'g' throws.
        if (value < 0) throw new IllegalArgumentException("Unexpected hex digit: " + c);
        return value;
    }

    /** Compose's BasicText(text, modifier, style, overflow, softWrap, maxLines, minLines): the stand-in's text node (colour and size unspecified). */
    public static void render(String text, UiModifier modifier, TextAppearance style, byte overflow, boolean softWrap, int maxLines, int minLines, UiComposer composer, int changed, short defaults) {
        // Only the text and modifier are used; style, overflow, wrapping and line limits have no
        // effect.
        ComposeText.text(composer, text, modifier, 16L, TextUnit.UNSPECIFIED);
    }

    /** A library container composable (modifier, a style, content): its content composed in a node with the modifier. */
    public static void provideStyle(Modifier modifier, ContentStyle style, Content content, Composer composer, int changed) {
        ComposeLayout.emit(composer, modifier, null, content, null);
    }

    /** Paint() for a text field's selection. */
    public static ScopeHolder createScopeHolder() {
        return new ScopeHolder();
    }

    /** rememberInfiniteTransition (the int is the defaults mask). */
    public static InfiniteTransition rememberInfiniteTransition(int defaults, Composer composer) {
        return InfiniteTransition.remember(composer);
    }

    /** InfiniteTransition.animateValue. */
    public static AnimationState animateValue(InfiniteTransition transition, Object initialValue, Object targetValue, TwoWayConverter converter, Object spec,
            String label, Composer composer, int changed, int defaults) {
        // converter and label are not passed on.
        return transition.animate(initialValue, targetValue, spec, composer);
    }

    /** InfiniteTransition.animateFloat from 0 to the target. */
    public static AnimationState animateFloat(InfiniteTransition transition, float targetValue, Object spec, Composer composer, int changed, int defaults) {
        // The animated value always starts at 0f.
        return transition.animate(0f, targetValue, spec, composer);
    }

    /** Canvas: a node that draws with the block behind its modifier. */
    public static void canvas(Object modifier, Consumer onDraw, Composer composer, int changed) {
        // onDraw is attached as a drawBehind element after the given modifier, so it draws beneath
        // the node's content.
        ComposeLayout.emit(composer, ModifierChain.with(modifier, new ModifierElement("drawBehind", "onDraw", onDraw)), null, null, null);
    }
}
