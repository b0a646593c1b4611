// Merged suspend blocks over a CoroutineScope; variant 6 receives the next wheel delta from the handler's channel.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class NextVelocityBlock(private val target: Any?, completion: Continuation<Any?>?, private val variant: Byte) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (variant.toInt()) {
        6 -> (target as ScrollFlingHandler).velocityFlow.receive()
        else -> throw IllegalStateException("no variant $variant")
    }
}
