/*
 * A continuation that records a resumed value and re-enters AiService.execute so that the call
 * continues from that saved state.
 */
package unnamed;

public final class ResumingContinuation extends Continuation {
    public int resultFlags;
    public final AiService owner;
    public Object result;

    public ResumingContinuation(AiService aiService, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = aiService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks the call as resumed
        this.resultFlags |= Integer.MIN_VALUE;
        // A null first argument and this continuation are passed, so execute reads its inputs from
        // this object's fields rather than from fresh parameters.
        return this.owner.execute(null, this);
    }
}
