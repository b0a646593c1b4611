// Stand-in for Compose animation-core's VectorConverters: Float.VectorConverter (FLOAT).
package unnamed

object Converters {
    @JvmField
    val FLOAT: Easing2 = object : Easing2 {
        override fun convertToVector(value: Any?): AnimationVector = Vector1(value as Float)

        override fun convertFromVector(vector: AnimationVector): Any = vector.get(0)
    }
}
