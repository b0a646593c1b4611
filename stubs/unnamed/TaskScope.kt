// kotlinx.coroutines.CoroutineScope under another name (as CoroutineScope2; Java callers name kotlinx.coroutines.CoroutineScope).
package unnamed

typealias TaskScope = kotlinx.coroutines.CoroutineScope
