// kotlinx.coroutines' launch (launch$default: context, block, defaults mask) and withContext in their compiled
// form (block and continuation), and Compose's requireLayoutNode, under the name the code calls them by.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object Utils {
    /**
     * Unlike launch$default, the mask is ignored; a null context gives EmptyCoroutineContext.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope?, context: CoroutineContext?, block: suspend (CoroutineScope) -> Any?, mask: Int): Job =
        scope!!.launch(context ?: EmptyCoroutineContext) { block(this) }

    @JvmStatic
    fun withContext(context: CoroutineContext, block: suspend (CoroutineScope) -> Any?, continuation: Continuation<Any?>): Any? =
        (suspend { kotlinx.coroutines.withContext(context) { block(this) } }).startCoroutineUninterceptedOrReturn(continuation)

    /** The layout node a pointer input node sits on: the node carries its density and view configuration. */
    @JvmStatic
    fun requireLayoutNode(node: PointerInputNode): PointerInputNode = node
}
