// Compose ui-unit's TextUnitType equality (an inline class over the packed type bits, so equal bits match).
package unnamed

object PackedType {
    @JvmStatic
    fun matches(type: Long, other: Long): Boolean = type == other
}
