/*
 * Runs a two-argument block as a resumable step: state 0 invokes the block, state 1 receives its
 * result, and any later resume is logged as an error.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SuspendBlockContinuation extends Continuation {
    public final Function2 block;
    public final kotlin.coroutines.Continuation context;
    public byte state;

    public SuspendBlockContinuation(kotlin.coroutines.Continuation wrapped, kotlin.coroutines.CoroutineContext invoker, Function2 block, kotlin.coroutines.Continuation context) {
        super(wrapped, invoker);
        this.block = block;
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.state;
        if (b == 0) {
            this.state = 1;
            ResultKt.throwOnFailure(obj);
            Function2 block = this.block;
            block.getClass();
            ComponentLocator.checkArity(2, block);
            // The block gets the captured context and this continuation; if it suspends, the later
            // resume arrives in state 1.
            return block.invoke(this.context, this);
        } else if (b == 1) {
            this.state = 2;
            ResultKt.throwOnFailure(obj);
            // Rethrows any failure carried by the result, otherwise returns the block's result.
            return obj;
        } else {
            Logger.error("This coroutine had already completed");
            return null;
        }
    }
}
