// Plain stand-in for Compose's VelocityTracker1D fed with deltas: the samples of the last 100 ms, their sum
// over their time span as px/s, capped at the given maximum.
package unnamed

import kotlin.math.abs
import kotlin.math.sign

class AxisVelocityTracker {
    private val times = ArrayDeque<Long>()
    private val deltas = ArrayDeque<Float>()

    fun addSample(delta: Float, timeMillis: Long) {
        while (times.isNotEmpty() && timeMillis - times.first() > 100) {
            times.removeFirst()
            deltas.removeFirst()
        }
        times.addLast(timeMillis)
        deltas.addLast(delta)
    }

    fun velocity(max: Float): Float {
        if (times.size < 2) return 0f
        val span = (times.last() - times.first()).coerceAtLeast(1) / 1000f
        // Plain average; Compose estimates by impulse or least squares.
        val v = (deltas.sum() - deltas.first()) / span
        return if (abs(v) > max) sign(v) * max else v
    }
}
