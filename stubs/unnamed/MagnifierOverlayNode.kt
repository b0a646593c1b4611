// Compose foundation's MagnifierNode: its draw-signal channel and the platform magnifier it updates; plain stand-in.
package unnamed

import kotlinx.coroutines.channels.Channel

class MagnifierOverlayNode(val drawSignal: DrawSignal?, val magnifier: PlatformMagnifier?)

/** Channel<Unit> of draw requests. */
class DrawSignal(private val channel: Channel<Unit> = Channel(Channel.CONFLATED)) {
    suspend fun awaitSignal() = channel.receive()
}

/** PlatformMagnifierImpl: the android.widget.Magnifier it wraps. */
class PlatformMagnifier(val platformMagnifier: Any)
