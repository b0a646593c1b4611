// The sequence { } block of MouseWheelScrollingLogic's Channel.sumOrNull: yields what poll gives until null.
package unnamed

import kotlin.coroutines.Continuation

class VelocitySequenceBlock(private val poll: () -> Any?, completion: Continuation<Any?>?) {
    val block: suspend SequenceScope<Any?>.() -> Unit = {
        while (true) yield(poll() ?: break)
    }
}
