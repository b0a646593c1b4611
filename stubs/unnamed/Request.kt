// kotlinx.coroutines.CancellableContinuation, as a queued bring-into-view request waits on it (Compose
// foundation's ContentInViewNode.Request.continuation): handed on to the real continuation.
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class Request(private val continuation: CancellableContinuation<Any?>) {
    fun cancel(cause: CancellationException?): Boolean = continuation.cancel(cause)

    fun resume(value: Any?) = continuation.resume(value)
}
