/*
 * Suspending pointer-input helpers. Each helper loops on awaitEvent until the latest event meets
 * its condition. awaitFirst and awaitFirstOnDispatcher keep reading events until isSettled accepts
 * one, then return that event's first change. awaitLastOrNull waits until every pointer is
 * released, or returns null once a change is consumed or leaves the padded bounds. The launch
 * helpers wrap a block in a task object and start it in a scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Default onPress handler for launchInScope.
 */
val defaultOptions: suspend Any.(Any) -> Unit = NoPressTask(3, null, 2.toByte())

/**
 * With includePrerelease true, an event is accepted only when every change is unconsumed and went
 * from not pressed to pressed. With false, each change must pass changedToDownIgnoreConsumed. The
 * blocking check is off here, so the pointer type and buttons are ignored.
 */
suspend fun ScopedTimeoutDensity.awaitFirst(
    includePrerelease: Boolean = true,
    dispatcher: ComposeFunction = ComposeFunction.Main,
): PointerInputChange {
    var result: ItemSnapshot
    do {
        result = awaitEvent(dispatcher)
    } while (!isSettled(result, includePrerelease, false))
    return result.changes[0]
}

/**
 * Always uses changedToDownIgnoreConsumed and applies the blocking check. An event whose changes
 * are all type 2 with no 0x21 button bits keeps the loop waiting.
 */
suspend fun ScopedTimeoutDensity.awaitFirstOnDispatcher(dispatcher: ComposeFunction): PointerInputChange {
    var result: ItemSnapshot
    do {
        result = awaitEvent(dispatcher)
    } while (!isSettled(result, false, true))
    return result.changes[0]
}

/**
 * Each pass returns the first change once all changes are released. It returns null if any change
 * is consumed or outside owner.boundsSize widened by touchPadding(). Otherwise it peeks at the
 * Final pass and returns null if a change was consumed there, then loops.
 */
suspend fun ScopedTimeoutDensity.awaitLastOrNull(dispatcher: ComposeFunction): PointerInputChange? {
    while (true) {
        val result = awaitEvent(dispatcher)
        val changes = result.changes
        var allReleased = true
        for (i in 0 until changes.size) {
            if (!PointerChecks.isReleased(changes[i])) {
                allReleased = false
                break
            }
        }
        if (allReleased) {
            return changes[0]
        }
        for (i in 0 until changes.size) {
            val change = changes[i]
            if (change.isConsumed() || PointerChecks.isOutside(change, owner.boundsSize, touchPadding())) {
                return null
            }
        }
        // This peek always reads the Final pass, whatever dispatcher was passed in, so consumption
        // by later handlers is seen before the next event.
        val settled = awaitEvent(ComposeFunction.Final)
        for (i in 0 until settled.changes.size) {
            if (settled.changes[i].isConsumed()) {
                return null
            }
        }
    }
}

fun CoroutineScope.launchEffect(job: Job, block: suspend CoroutineScope.() -> Unit): Job {
    // The returned Job is the newly launched coroutine, not the job argument.
    return launch(block = JobBoundTask(job, block, null, 5.toByte()))
}

suspend fun PointerInputNode.launchInScope(
    onPress: suspend Any.(Any) -> Unit = defaultOptions,
    onTap: (Any) -> Unit,
) {
    // Suspends until the PressTapTask body and all its children finish.
    coroutineScope(PressTapTask(this, onPress, onTap, null))
}

fun isSettled(result: ItemSnapshot, includePrerelease: Boolean, blocking: Boolean): Boolean {
    if (blocking) {
        // Pointer type 2 with none of the 0x21 buttons pressed does not count as settled
        var allOfType = true
        for (i in 0 until result.changes.size) {
            if (result.changes[i].type != 2) {
                allOfType = false
                break
            }
        }
        if (allOfType && (result.buttons and 0x21) == 0) {
            return false
        }
    }
    // Every change must pass, so an event with no changes counts as settled. For example, with
    // includePrerelease true, a change that is unconsumed, had previousPressed false and has
    // pressed true passes.
    for (i in 0 until result.changes.size) {
        val change = result.changes[i]
        val settled = if (includePrerelease) {
            !change.isConsumed() && !change.previousPressed && change.pressed
        } else {
            PointerChecks.changedToDownIgnoreConsumed(change)
        }
        if (!settled) {
            return false
        }
    }
    return true
}
