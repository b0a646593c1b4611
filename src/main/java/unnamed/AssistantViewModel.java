package unnamed;

/**
 * Holds the assistant UI state, mostly as snapshot mutable states so that readers recompose when
 * the values change.
 */
public final class AssistantViewModel {
    public final EditProcessor _toastFlow;
    public final MutableState currentPosition;
    public final MutableState gestureDetector$delegate;
    public final MutableState isActive$delegate;
    public final MutableState isSending$delegate;
    public final MutableState isSpeaking$delegate;
    public final MutableState isSubmitting$delegate;
    public final MutableState isTapping$delegate;
    public final MutableState isTyping$delegate;
    public final UpdateScope repository;
    public SessionHandle activeSession;
    public final MutableState autoSendFlow;
    public Coordinates currentChat;
    public AnnotatedText currentText;
    public final InputService dispatcher;
    public final MutableState isListening;
    public boolean isReady;
    public final InputHandler lastActiveTime;
    public TextLayoutDelegate lifecycleOwner;
    public final MutableState mode;
    public final ScopeHolder scopeHolder;
    public final MutableState scrollPosition;
    public final MutableState stateHolder;
    public Consumer listener;
    public final StateCallback onChangeCallback;
    public final StateCallback onActionCallback;
    public long color = ColorValue.DEFAULT;

    public AssistantViewModel(TextLayoutDelegate lifecycleOwner, UpdateScope repository, InputService dispatcher) {
        this.lifecycleOwner = lifecycleOwner;
        this.repository = repository;
        this.dispatcher = dispatcher;

        EditProcessor flowChannel = new EditProcessor();
        AnnotatedText text = TextAnnotations.EMPTY;
        long selection = TextRange.ZERO;
        TextValue value = new TextValue(text, selection, null);
        // The flow and its edit buffer both start from empty text with a zero selection, so the
        // two begin in agreement.
        flowChannel.current = value;
        flowChannel.buffer = new EditBuffer(text, value.selection);
        this._toastFlow = flowChannel;

        Boolean skip = Boolean.FALSE;
        // A single FALSE instance seeds every boolean state. Each call still creates its own
        // independent state.
        this.isActive$delegate = StateHolder.mutableStateOf(skip);
        this.scrollPosition = StateHolder.mutableStateOf(new DpValue(0.0F));
        this.currentPosition = StateHolder.mutableStateOf(null);
        this.mode = StateHolder.mutableStateOf(HandleState.None);
        this.isListening = StateHolder.mutableStateOf(skip);
        this.isSpeaking$delegate = StateHolder.mutableStateOf(skip);
        this.isTyping$delegate = StateHolder.mutableStateOf(skip);
        this.isSending$delegate = StateHolder.mutableStateOf(skip);
        // isReady starts true and is a plain field, so changing it does not trigger recomposition.
        this.isReady = true;
        this.stateHolder = StateHolder.mutableStateOf(Boolean.TRUE);
        this.lastActiveTime = new InputHandler(dispatcher);
        this.autoSendFlow = StateHolder.mutableStateOf(skip);
        this.isSubmitting$delegate = StateHolder.mutableStateOf(skip);
        this.listener = DefaultCallbacks.IGNORE;
        this.onChangeCallback = new StateCallback(this, (byte) 3);
        this.onActionCallback = new StateCallback(this, (byte) 2);
        this.scopeHolder = Alignments.createScopeHolder();
        // Both offset states start at the zero selection range and are changed only through
        // setOffsetX and setOffsetY.
        this.gestureDetector$delegate = StateHolder.mutableStateOf(new TextRange(selection));
        this.isTapping$delegate = StateHolder.mutableStateOf(new TextRange(selection));
    }

    public final HandleState getMode() {
        return (HandleState) this.mode.getValue();
    }

    public final boolean isAvailable() {
        return (Boolean) this.isActive$delegate.getValue();
    }

    /**
     * Returns the chat coordinates only while they are attached, and null otherwise.
     */
    public final Coordinates getActiveSession() {
        Coordinates chat = this.currentChat;
        if (chat != null && chat.isAttached()) {
            return chat;
        }
        return null;
    }

    public final LayoutResult getCurrentPosition() {
        return (LayoutResult) this.currentPosition.getValue();
    }

    public final void setOffsetX(long value) {
        // setOffsetX writes isTapping$delegate and setOffsetY writes gestureDetector$delegate.
        // These field names do not describe what they hold.
        TextRange range = new TextRange(value);
        this.isTapping$delegate.setValue(range);
    }

    public final void setOffsetY(long value) {
        TextRange range = new TextRange(value);
        this.gestureDetector$delegate.setValue(range);
    }
}
