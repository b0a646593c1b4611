// kotlinx.coroutines.CoroutineScope under the name the code uses.
package unnamed

typealias CoroutineScope2 = kotlinx.coroutines.CoroutineScope
