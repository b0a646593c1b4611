// kotlinx.coroutines.flow.Flow in its compiled form, as TypedWrapper implements and returns it
// (collect with its continuation); TypedWrapper named it LaunchRunner, which is another class.
package unnamed

import kotlin.coroutines.Continuation

interface ValueFlow {
    fun collect(collector: ValueCollector, continuation: Continuation<Any?>): Any?
}
