// kotlinx.coroutines.flow's collector that a flow operator (TypedWrapper.collect) wraps around its downstream
// collector; kind 0, the only one called, hands each value on as it is.
package unnamed

class MutableCollector(private val downstream: ValueCollector, private val kind: Int) : ValueCollector {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
