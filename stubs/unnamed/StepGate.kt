// kotlinx.coroutines.Deferred (awaited) under the name the code uses.
package unnamed

typealias StepGate = kotlinx.coroutines.Deferred<Any?>
