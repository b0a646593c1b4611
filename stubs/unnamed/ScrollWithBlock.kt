// Merged suspend blocks over a CoroutineScope; variant 20 is ScrollingLogic.scroll(UserInput) { block }.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ScrollWithBlock(
    private val target: Any?,
    private val block: Any?,
    completion: Continuation<Any?>?,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = when (variant.toInt()) {
        20 -> (target as DraggableState).scroll(block as suspend (ProgressState) -> Unit)
        else -> throw IllegalStateException("no variant $variant")
    }
}
