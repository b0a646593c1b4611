// Compose's Velocity/Offset packing (x float bits high, y low): its components and copy$default (mask 1
// keeps x, mask 2 keeps y from the base).
package unnamed

object VelocityMath {
    @JvmStatic
    fun getX(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun getY(packed: Long): Float = Float.fromBits(packed.toInt())

    @JvmStatic
    fun copy(x: Float, y: Float, mask: Int, base: Long): Long =
        OffsetMath.pack(if (mask and 1 != 0) getX(base) else x, if (mask and 2 != 0) getY(base) else y)
}
