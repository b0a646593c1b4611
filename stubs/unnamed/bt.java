package unnamed;

/** kotlin.coroutines.CoroutineContext (R8 name). */
public interface bt extends kotlin.coroutines.CoroutineContext {
}
