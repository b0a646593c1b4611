// Stand-in for Compose animation-core's KeyframesSpec.KeyframeEntity: a value at a time and the easing after it.
package unnamed

import androidx.compose.animation.core.Easing as CurveEasing

class Keyframe(@JvmField val value: Any?, @JvmField var easing: CurveEasing)
