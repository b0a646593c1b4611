// Stand-ins: names the code uses for kotlinx.coroutines and Kotlin stdlib types; each hands on to the real one.
package unnamed

import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** kotlin SequenceScope's yield; SequenceScope itself can't be extended or called from outside its builder. */
fun interface SequenceCollector {
    suspend fun yieldItem(item: Any?)
}

/** A mutable boolean box (kotlin.jvm.internal.Ref.BooleanRef, whose field is named element). */
class BooleanBox {
    @JvmField var value = false
}

/** kotlinx thread-context helpers, handed on to the public API. */
object ContextSupport {
    fun threadContextCount(context: CoroutineContext): Int =
        context.fold(0) { count, element -> if (element is ThreadContextElement<*>) count + 1 else count }

    suspend fun runInContext(context: CoroutineContext, value: Any?, countOrElement: Any?, block: suspend (Any?) -> Any?): Any? =
        withContext(context) { block(value) }
}
