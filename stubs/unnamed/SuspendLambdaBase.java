package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stands for kotlin.coroutines.jvm.internal.ContinuationImpl; subclasses override invokeSuspend. */
public abstract class SuspendLambdaBase extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SuspendLambdaBase(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public SuspendLambdaBase(kotlin.coroutines.Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
