// CancellableContinuationImpl's initCancellability and getResult (internal to kotlinx.coroutines) as Kotlin
// code calls them on a CancellableTask.
package unnamed

fun CancellableTask.initCancellability() = startCancellable()

fun CancellableTask.getResult(): Any? = suspendedResult()
