// Stand-in: kotlinx.coroutines.flow.callbackFlow (CallbackFlowBuilder) over a producer body (and, merged under the name, a launched block), with the
// context, capacity and overflow the code gives; collected with its continuation as compiled code does.
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

class AssistantCoroutine(block: FlowBlock, context: CoroutineContext, capacity: Int, overflow: BufferOverflow) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** Variant 2 (SuspendTask's phase 0, which nothing in the tree builds): a launched block whose body is not known. */
    constructor(scroll: MutableScrollingState, pack: CharacterPack, output: MutableState<Any?>, completion: Any?, kind: Byte) :
        this(FlowBlock(null, null, null, kind), kotlin.coroutines.EmptyCoroutineContext, 0, BufferOverflow.SUSPEND)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = Unit

    /**
     * channelFlow: unlike callbackFlow, a block ending without awaitClose does not throw.
     */
    val flow = channelFlow<Any?> { block.run(this) }.buffer(capacity, overflow).flowOn(context)

    fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, cont: Continuation<Any?>): Any? =
        (suspend { flow.collect(collector) } as suspend () -> Any?).startCoroutineUninterceptedOrReturn(cont)
}
