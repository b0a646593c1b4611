package unnamed

/** Hands each answer event on to [downstream] and marks [sent] (kind 1). */
class ForwardingCollector(
    private val sent: BooleanFlag,
    private val downstream: kotlinx.coroutines.flow.FlowCollector<Any?>,
    private val kind: Int,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The flag is set before forwarding, so it is true even if downstream throws.
        sent.value = true
        downstream.emit(value)
    }
}
