package unnamed;

/** kotlin.coroutines.Continuation, as a suspending call's last argument. */
public interface CoroutineContinuation extends kotlin.coroutines.Continuation<Object> {
}
