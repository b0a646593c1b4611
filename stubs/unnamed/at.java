package unnamed;

/** kotlin.coroutines.CoroutineContext.Key (R8 name). */
public interface at extends kotlin.coroutines.CoroutineContext.Key {
}
