// Compose animation-core's spring() with its defaults, under the name the code calls it by.
package unnamed

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

object SpecSupport {
    @JvmStatic
    fun spring(): SpringSpec<Float> = spring<Float>()
}
