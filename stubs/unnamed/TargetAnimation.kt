// Plain stand-in for Compose animation-core's TargetBasedAnimation (a Timeline, Compose's Animation) over
// Float values: a tween along its easing, or a damped spring in closed form, from the initial value and
// velocity to the target; times are play times in nanoseconds.
package unnamed

import androidx.compose.animation.core.AnimationSpec as Spec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.sin
import kotlin.math.sqrt

class TargetAnimation(
    private val spec: Spec<*>,
    private val converter: TwoWayConverter,
    private val initial: Float,
    private val target: Float,
    initialVelocity: AnimationVector1D,
) : Timeline {
    private val v0 = initialVelocity.value
    private val durationNanos: Long = when (spec) {
        is TweenSpec<*> -> (spec.delay + spec.durationMillis) * 1_000_000L
        else -> {
            // The spring's duration comes from 1 ms steps capped at 10 s, unlike Compose's
            // analytic estimate.
            val threshold = ((spec as SpringSpec<*>).visibilityThreshold as? Float) ?: 0.01f
            var ms = 0L
            while (ms < 10_000 && (abs(value(ms / 1000f) - target) > threshold || abs(speed(ms / 1000f)) > threshold)) ms++
            ms * 1_000_000L
        }
    }

    private fun value(seconds: Float): Float {
        if (spec is TweenSpec<*>) {
            val fraction = ((seconds * 1000 - spec.delay) / spec.durationMillis.coerceAtLeast(1)).coerceIn(0f, 1f)
            return initial + (target - initial) * spec.easing.transform(fraction)
        }
        spec as SpringSpec<*>
        val w = sqrt(spec.stiffness)
        val z = spec.dampingRatio
        val x0 = initial - target
        val x = when {
            z < 1f -> {
                val wd = w * sqrt(1 - z * z)
                exp(-z * w * seconds) * (x0 * cos(wd * seconds) + (v0 + z * w * x0) / wd * sin(wd * seconds))
            }
            z == 1f -> (x0 + (v0 + w * x0) * seconds) * exp(-w * seconds)
            else -> {
                val r1 = -w * (z - sqrt(z * z - 1))
                val r2 = -w * (z + sqrt(z * z - 1))
                val c2 = (v0 - r1 * x0) / (r2 - r1)
                (x0 - c2) * exp(r1 * seconds) + c2 * exp(r2 * seconds)
            }
        }
        return target + x
    }

    /**
     * A 1 ms forward difference; Compose's spring gives velocity in closed form.
     */
    private fun speed(seconds: Float): Float = (value(seconds + 0.001f) - value(seconds)) / 0.001f

    override fun isEmpty(): Boolean = false

    override fun getFrameAt(timeMs: Long): Any =
        if (isAtOrAfter(timeMs)) target else value(timeMs / 1e9f)

    override fun getDuration(): Long = durationNanos

    override fun getTrack(): TwoWayConverter = converter

    override fun getValue(): Any = target

    override fun getItemAt(timeMs: Long): FrameVector = AnimationVector1D(if (isAtOrAfter(timeMs)) 0f else speed(timeMs / 1e9f))
}
