// Merged Compose lambdas; variant 13 is SelectionRegistrarImpl.sort's comparator: two Selectables by their
// position in the container coordinates, top to bottom, then left to right (Offset packed: x high, y low).
package unnamed

class CapturingLambda(private val captured: Any?, private val variant: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(a: Any?, b: Any?): Any? = when (variant.toInt()) {
        13 -> {
            val container = captured as Coordinates
            val pa = (a as Selectable).coordinates?.let { container.localPositionOf(it, 0L) } ?: 0L
            val pb = (b as Selectable).coordinates?.let { container.localPositionOf(it, 0L) } ?: 0L
            val ya = Float.fromBits(pa.toInt())
            val yb = Float.fromBits(pb.toInt())
            if (ya == yb) Float.fromBits((pa shr 32).toInt()).compareTo(Float.fromBits((pb shr 32).toInt())) else ya.compareTo(yb)
        }
        else -> throw IllegalStateException("no variant $variant")
    }
}
