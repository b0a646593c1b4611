// The sequence { } block of MouseWheelScrollingLogic's Channel.sumOrNull: yields what poll gives until null.
package unnamed

class VelocitySequenceBlock(private val poll: () -> Any?, completion: Continuation2?) {
    val block: suspend SequenceScope<Any?>.() -> Unit = {
        while (true) yield(poll() ?: break)
    }
}
