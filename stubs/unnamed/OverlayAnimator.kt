// Plain stand-in for Compose's Animatable<Float> (the code's calls can't reach the real Compose): a value
// that animateTo moves to its target frame by frame, along a tween's easing or a damped spring.
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import kotlin.math.abs
import kotlin.math.sqrt
import kotlinx.coroutines.delay

class OverlayAnimator(initialValue: Float) {
    @Volatile
    var value: Float = initialValue
        private set

    suspend fun animateTo(targetValue: Float, animationSpec: AnimationSpec<Float>) {
        val start = value
        when (animationSpec) {
            is TweenSpec -> {
                delay(animationSpec.delay.toLong())
                var elapsed = 0
                while (elapsed < animationSpec.durationMillis) {
                    delay(FRAME_MILLIS)
                    elapsed += FRAME_MILLIS.toInt()
                    val fraction = (elapsed.toFloat() / animationSpec.durationMillis).coerceAtMost(1f)
                    value = start + (targetValue - start) * animationSpec.easing.transform(fraction)
                }
            }
            is SpringSpec -> {
                val seconds = FRAME_MILLIS / 1000f
                var velocity = 0f
                var x = start
                while (abs(x - targetValue) > 0.001f || abs(velocity) > 0.01f) {
                    delay(FRAME_MILLIS)
                    val force = -animationSpec.stiffness * (x - targetValue) -
                        2 * animationSpec.dampingRatio * sqrt(animationSpec.stiffness) * velocity
                    velocity += force * seconds
                    x += velocity * seconds
                    value = x
                }
            }
        }
        // Specs other than tween or spring jump straight here, unlike Animatable.
        value = targetValue
    }

    private companion object {
        const val FRAME_MILLIS = 16L
    }
}
