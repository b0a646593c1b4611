// kotlin.coroutines.Continuation under the name FlowChannel's callers use.
package unnamed

typealias SuspendStep = kotlin.coroutines.Continuation<Any?>
