// Compose's Offset(x, y) packing and MouseWheelScrollingLogic's isLowScrollingDelta (NaN or under half a pixel).
package unnamed

import kotlin.math.abs

object OffsetMath {
    @JvmStatic
    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic
    fun isNegligible(value: Float): Boolean = value.isNaN() || abs(value) < 0.5f
}
