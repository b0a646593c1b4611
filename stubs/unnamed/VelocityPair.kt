// Compose foundation's MouseWheelScrollDelta: a packed Offset, its time and whether to apply it at once; plus
// sums the values, keeps the later time and either flag.
package unnamed

class VelocityPair(val offset: Long, val time: Long, val flag: Boolean) {
    fun merge(other: VelocityPair) = VelocityPair(
        OffsetMath.pack(VelocityMath.getX(offset) + VelocityMath.getX(other.offset), VelocityMath.getY(offset) + VelocityMath.getY(other.offset)),
        maxOf(time, other.time),
        flag || other.flag,
    )
}
