// kotlinx.coroutines' SupervisorCoroutine (the coroutine supervisorScope runs in): the caller's continuation
// and context it completes.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class ScopedCoroutine(val continuation: Continuation<Any?>, val context: CoroutineContext)
