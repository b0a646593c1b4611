// Stand-in for the Compose fling/settle step (a suspend call in its compiled form) that NodeRefreshJob's
// variant 0 awaits: settle runs the step and resumes cont with its result.
package unnamed

import kotlin.coroutines.Continuation

fun interface SwipeSettle {
    fun settle(cont: Continuation<Any?>): Any?
}
