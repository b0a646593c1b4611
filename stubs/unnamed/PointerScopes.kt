// Compose's AwaitPointerEventScope and PointerInputScope calls in the forms the code makes them, handed on to
// ScopedTimeoutDensity (the scope) and PointerInputNode: awaitPointerEvent(pass) as suspendUntilReady/awaitEvent,
// size as owner.boundsSize, extendedTouchPadding as touchPadding(), and awaitPointerEventScope.
package unnamed

import kotlin.coroutines.createCoroutine
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

suspend fun ScopedTimeoutDensity.suspendUntilReady(pass: ItemSnapshotSource): ItemSnapshot =
    suspendCoroutineUninterceptedOrReturn { awaitPointerEvent(pass, it) } as ItemSnapshot

suspend fun ScopedTimeoutDensity.awaitEvent(pass: ComposeFunction): ItemSnapshot = suspendUntilReady(ItemSnapshotSource.valueOf(pass.name))

val ScopedTimeoutDensity.owner: PointerInputNode get() = delegate

fun ScopedTimeoutDensity.touchPadding(): Long = getExtendedTouchPadding()

/** Runs block as a handler of the node's pointer events; returns its result. Cancelling drops the handler. */
suspend fun <R> PointerInputNode.awaitPointerEventScope(block: suspend ScopedTimeoutDensity.() -> R): R =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val task = CancellableTask(1, continuation.intercepted())
        task.startCancellable()
        val handler = ScopedTimeoutDensity(this, task)
        task.invokeOnCancellation { cause ->
            synchronized(lock) { handlers.remove(handler) }
            handler.pendingAwait?.cancel(cause)
        }
        synchronized(lock) {
            handlers.add(handler)
            @Suppress("UNCHECKED_CAST")
            (block as suspend ScopedTimeoutDensity.() -> Any?).createCoroutine(handler, handler).resume(Unit)
        }
        task.suspendedResult()
    }

/** awaitFirstDown and waitForUpOrCancellation under the names SelectionLoop calls them by. */
object ContinuationFlow {
    suspend fun awaitFirstItem(scope: ScopedTimeoutDensity): PointerInputChange = scope.awaitFirst()

    suspend fun run(scope: ScopedTimeoutDensity, pass: ItemSnapshotSource): PointerInputChange? =
        scope.awaitLastOrNull(ComposeFunction.valueOf(pass.name))
}
