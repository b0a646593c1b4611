// Stand-ins: names the code uses for kotlinx.coroutines types; each is the real one.
package unnamed

/** kotlinx FlowCollector. */
typealias FlowCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
