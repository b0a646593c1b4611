package unnamed;

/** kotlin.coroutines.Continuation (R8 name). */
public interface zr extends kotlin.coroutines.Continuation<Object> {
}
