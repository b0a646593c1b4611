/*
 * Suspends until the given Deferred completes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

fun awaitStepTask(gate: Deferred<Any?>): suspend CoroutineScope.() -> Unit = {
    gate.await()
}
