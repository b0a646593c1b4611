// kotlin.coroutines.jvm.internal.ContinuationImpl (a suspend function's frame) under the name the code uses.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationFrame extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationFrame(Continuation<Object> completion) {
        super(completion);
    }
}
