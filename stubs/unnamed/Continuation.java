package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stands for kotlin.coroutines.jvm.internal.ContinuationImpl; subclasses override invokeSuspend. */
public abstract class Continuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Continuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public Continuation(kotlin.coroutines.Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
