// Compose ui-unit's TextUnit packing: the unit type in bits 32-39 (0 unspecified, 1 sp, 2 em), the value's
// float bits in the low 32.
package unnamed

object Packed {
    @JvmStatic
    fun typeOf(packed: Long): Long = packed and 0xFF00000000L

    @JvmStatic
    fun floatValue(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
