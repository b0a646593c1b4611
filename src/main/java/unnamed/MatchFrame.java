package unnamed;

import java.util.List;

/**
 * Continuation state for TypedWrapper.matchStickers. Each resume re-enters that method with this
 * object carrying the result and the locals saved before the suspending call.
 */
public final class MatchFrame extends ContinuationImpl {
    /**
     * Holds the value the suspending call resumed with.
     */
    public Object result;
    public int label;
    /**
     * rects, request, width and height keep their values from before the suspension.
     */
    public List rects;
    public PromptRequest request;
    public int width;
    public int height;
    public final TypedWrapper owner;

    public MatchFrame(TypedWrapper owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Each resume runs the whole matchStickers method again, with this frame passed as its
     * continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // The saved rects go back in: matchStickers takes them as non-null.
        return this.owner.matchStickers(null, this.rects, 0, 0, this);
    }
}
