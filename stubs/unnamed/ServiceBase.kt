// Plain stand-in for Compose's Modifier.Node (Compose can't be reached as the code calls it; see README):
// the node's coroutine scope on the main thread, and its detach callback.
package unnamed

import kotlinx.coroutines.MainScope

abstract class ServiceBase {
    val coroutineScope = MainScope()

    open fun onDestroy() {}
}
