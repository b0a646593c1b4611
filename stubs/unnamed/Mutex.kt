// kotlinx.coroutines.sync.Mutex under the name Counter uses without importing it.
package unnamed

typealias Mutex = kotlinx.coroutines.sync.Mutex

fun Mutex(): Mutex = kotlinx.coroutines.sync.Mutex()
