// kotlinx.coroutines.CoroutineScope under another name (Java callers name kotlinx.coroutines.CoroutineScope).
package unnamed

typealias TaskScope = kotlinx.coroutines.CoroutineScope
