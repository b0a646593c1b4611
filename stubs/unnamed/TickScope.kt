// Plain stand-in for Compose foundation's PressGestureScopeImpl: tryAwaitRelease waits until the press is
// released (true) or cancelled (false).
package unnamed

import kotlinx.coroutines.CompletableDeferred

class TickScope {
    private val released = CompletableDeferred<Boolean>()

    fun release() = released.complete(true)

    fun cancel() = released.complete(false)

    suspend fun tryAwaitRelease(): Boolean = released.await()
}
