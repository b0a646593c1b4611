// Stand-in for Compose animation-core's VectorConverters: Float.VectorConverter (FLOAT).
package unnamed

object Converters {
    @JvmField
    val FLOAT: TwoWayConverter = object : TwoWayConverter {
        override fun convertToVector(value: Any?): AnimationVector = AnimationVector1D(value as Float)

        override fun convertFromVector(vector: AnimationVector): Any = vector.get(0)
    }
}
