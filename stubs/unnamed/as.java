package unnamed;

/** Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (R8 name), whose invokeSuspend is o here. */
public abstract class as extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public as(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public abstract Object o(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return o(result);
    }
}
