// Stand-in for merged Compose lambdas over a text field's state (LegacyTextFieldState): kind 3 is its
// onValueChange (a new text resets the handles, the preview ranges are cleared, the caller's listener gets
// the value, and the field composes again); kind 2 runs an IME action. Kind 1 (a () -> Unit) is the colour row's
// palette button: it opens the custom colour editor (its state set to true).
package unnamed;

import androidx.compose.runtime.MutableState;

public final class StateCallback extends FunctionBase implements Consumer, ValueProvider {
    private final Object owner;
    private final byte kind;

    public StateCallback(Object owner, byte kind) {
        super(1);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object provide() {
        ((MutableState) owner).setValue(true);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        AssistantViewModel state = (AssistantViewModel) owner;
        switch (kind) {
            case 2:
                state.keyboardActionRunner.runAction(value);
                break;
            case 3:
            default:
                TextValue current = state.processor.current;
                if (current == null || !current.text.text.equals(((TextValue) value).text.text)) {
                    state.handleState.setValue(HandleState.None);
                }
                state.setDeletionPreviewHighlightRange(TextRange.ZERO);
                state.setSelectionPreviewHighlightRange(TextRange.ZERO);
                state.onValueChangeOriginal.invoke(value);
                if (state.recomposeScope != null) {
                    state.recomposeScope.invalidate();
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
