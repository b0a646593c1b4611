/*
 * One collector class has two behaviours, picked by the constructor used. emit branches on mode
 * and casts the untyped guard, target and block fields to the types that constructor stored in
 * them.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

// Mode 0 drops values until the predicate first fails and passes all later ones on;
// mode 1 passes every value on inside the given context.
class GatedFlow : FlowCollector<Any?> {
    val mode: Byte
    val guard: Any
    val target: Any?
    val block: suspend (Any?) -> Any?

    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        mode = 1
        guard = context
        // target holds the context's thread-context count, which emit passes with guard and block
        // to runInContext.
        target = ContextSupport.threadContextCount(context)
        block = { downstream.emit(it) }
    }

    constructor(matched: BooleanBox, downstream: FlowCollector<Any?>, predicate: suspend (Any?) -> Any?) {
        mode = 0
        guard = matched
        target = downstream
        block = predicate
    }

    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                val matched = guard as BooleanBox
                // Once the box is set, later values skip the predicate.
                if (matched.value) {
                    (target as FlowCollector<Any?>).emit(value)
                    return
                }
                if (block(value) as Boolean) {
                    return
                }
                // The first value that fails the predicate is itself emitted. The box comes from
                // the caller, so the open gate lasts as long as that box does.
                matched.value = true
                (target as FlowCollector<Any?>).emit(value)
            }
            else -> ContextSupport.runInContext(guard as CoroutineContext, value, target, block)
        }
    }
}
