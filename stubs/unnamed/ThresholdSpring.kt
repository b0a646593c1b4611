// Compose animation-core's spring(visibilityThreshold = x) spec, with the default damping and stiffness.
package unnamed

import androidx.compose.animation.core.SpringSpec

class ThresholdSpring(visibilityThreshold: Any?) : SpringSpec<Any?>(1f, 1500f, visibilityThreshold)
