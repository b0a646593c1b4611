package unnamed;

/** kotlin.coroutines.Continuation (R8 name). */
public interface jn1 extends kotlin.coroutines.Continuation<Object> {
}
