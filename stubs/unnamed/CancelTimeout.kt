// Compose's CancelTimeoutCancellationException: the cause a pointer scope's timeout job is cancelled with.
package unnamed

import kotlinx.coroutines.CancellationException

class CancelTimeout private constructor() : CancellationException("withTimeout block completed") {
    companion object {
        @JvmField
        val INSTANCE = CancelTimeout()
    }
}
