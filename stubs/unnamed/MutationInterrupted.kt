// Stand-in: a merged CancellationException; variant 4 is Compose foundation's MutationInterruptedException.
package unnamed

import java.util.concurrent.CancellationException

class MutationInterrupted(message: String, val kind: Byte) : CancellationException(message)
