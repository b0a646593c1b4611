/*
 * Continuation that runs a two-argument block once, passing the stored receiver and itself, and
 * tracks its progress in label. On the first call it checks the incoming result for failure and
 * returns whatever the block returns, either a value or a suspension marker. On the single resume
 * it rethrows a failed result or returns the result as-is. Any later resume logs that the
 * coroutine already completed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SuspendFunctionCoroutine extends SuspendLambdaBase {
    public final Function2 block;
    public final kotlin.coroutines.Continuation receiver;
    /**
     * Holds 0 before the block runs, 1 while it may be suspended, and 2 once finished.
     */
    public byte label;

    public SuspendFunctionCoroutine(kotlin.coroutines.Continuation completion, kotlin.coroutines.Continuation receiver, Function2 block) {
        super(completion);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0 -> {
                // label moves forward before the block runs, so a resume after suspension goes to
                // case 1 instead of running the block again.
                this.label = 1;
                ResultChecks.throwOnFailure(result);
                Function2 block = this.block;
                SharedUtils.checkArity(2, block);
                // This continuation is passed as the block's second argument, so the block's own
                // completion comes back through invokeSuspend.
                return block.invoke(this.receiver, this);
            }
            case 1 -> {
                this.label = 2;
                ResultChecks.throwOnFailure(result);
                return result;
            }
            default -> {
                Logger.error("This coroutine had already completed");
                return null;
            }
        }
    }
}
