// kotlinx.coroutines' CoroutineScope.launch(context, block) (launch$default, mask for the defaults), as
// ScrollFlingHandler calls it; hands on to Utils.launch.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

object Launcher {
    @JvmStatic
    fun launch(scope: CoroutineScope?, context: CoroutineContext?, block: suspend (CoroutineScope) -> Any?, mask: Int): Job =
        Utils.launch(scope, context, block, mask)
}
