// Stand-ins for kotlinx.coroutines.flow operators as the setup screen builds them, merged by kind: MappedFlow kind 11
// is map { } with a mapper, FlowWrapper kind 0 distinctUntilChanged(), HasValueMapper kind 1 the "has a value" mapper
// (a compiled suspend lambda of the given arity).
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class HasValueMapper(arity: Int, completion: Any?, kind: Byte) {
    fun apply(value: Any?): Any? = value != null
}

class MappedFlow(private val upstream: Flow<Any?>, private val mapper: HasValueMapper, kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.map { mapper.apply(it) }.collect(collector)
}

class FlowWrapper(private val upstream: Flow<Any?>, kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.distinctUntilChanged().collect(collector)
}
