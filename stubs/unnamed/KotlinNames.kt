// Stand-ins: names the code uses for Kotlin stdlib and kotlinx.coroutines types; each is the real one.
package unnamed

/** kotlin.coroutines.Continuation. */
typealias Continuation2 = kotlin.coroutines.Continuation<Any?>

/** kotlin.jvm.functions.Function2. */
typealias Function2Impl = Function2<Any?, Any?, Any?>

/** kotlinx FlowCollector. */
typealias FlowCollector = kotlinx.coroutines.flow.FlowCollector<Any?>

/** kotlinx CoroutineScope. */
typealias TaskScope = kotlinx.coroutines.CoroutineScope
