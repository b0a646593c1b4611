// Merged suspend lambdas with two arguments; variant 2 is Compose's NoPressGesture (does nothing).
package unnamed

import kotlin.coroutines.Continuation

class NoPressTask(val arity: Int, completion: Continuation<Any?>?, private val variant: Byte) : suspend (Any, Any) -> Unit {
    override suspend fun invoke(scope: Any, offset: Any) {
        if (variant.toInt() != 2) throw IllegalStateException("no variant $variant")
    }
}
