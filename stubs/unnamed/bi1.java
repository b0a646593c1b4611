package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;

/** kotlinx.coroutines.flow.SharedFlowImpl (R8 name), whose collect is the static j. */
public class bi1 extends kotlinx.coroutines.flow.SharedFlowImpl<Object> {
    public bi1(int replay, int bufferCapacity, BufferOverflow onBufferOverflow) {
        super(replay, bufferCapacity, onBufferOverflow);
    }

    public static Object j(bi1 flow, t40 collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
