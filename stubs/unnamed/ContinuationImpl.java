package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stands for kotlin.coroutines.jvm.internal.ContinuationImpl; subclasses override invokeSuspend. */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public ContinuationImpl(kotlin.coroutines.Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
