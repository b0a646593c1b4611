// Compose's PointerEventTimeoutCancellationException: a pointer scope's withTimeout ran out.
package unnamed

import kotlinx.coroutines.CancellationException

class PointerTimeoutException(val time: Long) : CancellationException("Timed out waiting for $time ms")
