// Stand-in: an empty long array a library keeps (read and dropped by AiMiHelpers' no-argument constructor).
package unnamed

object EmptyArrays {
    val longs = LongArray(0)
}
