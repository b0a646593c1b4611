package unnamed;

/**
 * Compose foundation's LegacyTextFieldState (the state of a text field) under a readable name:
 * mostly snapshot mutable states, so that readers recompose when the values change.
 */
public final class AssistantViewModel {
    public final EditProcessor processor;
    public final MutableState layoutResultState;
    public final MutableState selectionPreviewHighlightRange;
    public final MutableState hasFocus;
    public final MutableState showCursorHandle;
    public final MutableState showSelectionHandleStart;
    public final MutableState justAutofilled;
    public final MutableState deletionPreviewHighlightRange;
    public final MutableState showSelectionHandleEnd;
    public final UpdateScope recomposeScope;
    public SessionHandle inputSession;
    public final MutableState autofillHighlightOn;
    public Coordinates layoutCoordinates;
    public AnnotatedText untransformedText;
    public final InputService keyboardController;
    public final MutableState showFloatingToolbar;
    public boolean isLayoutResultStale;
    public final InputHandler keyboardActionRunner;
    public TextLayoutDelegate textDelegate;
    public final MutableState handleState;
    public final ScopeHolder highlightPaint;
    public final MutableState minHeightForSingleLineField;
    public final MutableState isInTouchMode;
    public Consumer onValueChangeOriginal;
    public final StateCallback onValueChange;
    public final StateCallback onImeActionPerformed;
    public long selectionBackgroundColor = ColorValue.DEFAULT;

    public AssistantViewModel(TextLayoutDelegate textDelegate, UpdateScope recomposeScope, InputService keyboardController) {
        this.textDelegate = textDelegate;
        this.recomposeScope = recomposeScope;
        this.keyboardController = keyboardController;

        EditProcessor processor = new EditProcessor();
        AnnotatedText text = TextAnnotations.EMPTY;
        long selection = TextRange.ZERO;
        TextValue value = new TextValue(text, selection, null);
        // The processor's value and its edit buffer both start from empty text with a zero
        // selection, so the two begin in agreement.
        processor.current = value;
        processor.buffer = new EditBuffer(text, value.selection);
        this.processor = processor;

        // Boolean.FALSE seeds every boolean state. Each call still creates its own independent
        // state.
        this.hasFocus = StateHolder.mutableStateOf(Boolean.FALSE);
        this.minHeightForSingleLineField = StateHolder.mutableStateOf(new DpValue(0.0F));
        this.layoutResultState = StateHolder.mutableStateOf(null);
        this.handleState = StateHolder.mutableStateOf(HandleState.None);
        this.showFloatingToolbar = StateHolder.mutableStateOf(Boolean.FALSE);
        this.showSelectionHandleStart = StateHolder.mutableStateOf(Boolean.FALSE);
        this.showSelectionHandleEnd = StateHolder.mutableStateOf(Boolean.FALSE);
        this.showCursorHandle = StateHolder.mutableStateOf(Boolean.FALSE);
        // isLayoutResultStale starts true and is a plain field, so changing it does not trigger
        // recomposition.
        this.isLayoutResultStale = true;
        this.isInTouchMode = StateHolder.mutableStateOf(Boolean.TRUE);
        this.keyboardActionRunner = new InputHandler(keyboardController);
        this.autofillHighlightOn = StateHolder.mutableStateOf(Boolean.FALSE);
        this.justAutofilled = StateHolder.mutableStateOf(Boolean.FALSE);
        this.onValueChangeOriginal = DefaultCallbacks.IGNORE;
        this.onValueChange = new StateCallback(this, (byte) 3);
        this.onImeActionPerformed = new StateCallback(this, (byte) 2);
        this.highlightPaint = Alignments.createScopeHolder();
        // Both preview highlight ranges start at the zero selection range and are changed only
        // through their setters.
        this.selectionPreviewHighlightRange = StateHolder.mutableStateOf(new TextRange(selection));
        this.deletionPreviewHighlightRange = StateHolder.mutableStateOf(new TextRange(selection));
    }

    public final HandleState getHandleState() {
        return (HandleState) this.handleState.getValue();
    }

    public final boolean getHasFocus() {
        return (Boolean) this.hasFocus.getValue();
    }

    /**
     * Returns the layout coordinates only while they are attached, and null otherwise.
     */
    public final Coordinates getLayoutCoordinates() {
        Coordinates coordinates = this.layoutCoordinates;
        if (coordinates != null && coordinates.isAttached()) {
            return coordinates;
        }
        return null;
    }

    public final LayoutResult getLayoutResult() {
        return (LayoutResult) this.layoutResultState.getValue();
    }

    public final void setDeletionPreviewHighlightRange(long value) {
        this.deletionPreviewHighlightRange.setValue(new TextRange(value));
    }

    public final void setSelectionPreviewHighlightRange(long value) {
        this.selectionPreviewHighlightRange.setValue(new TextRange(value));
    }
}
