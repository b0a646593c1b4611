// androidx.collection's emptyLongObjectMap() under the name the code uses (a LongMap with nothing in it).
package unnamed

object LongMaps {
    @JvmField
    val EMPTY = LongMap()
}
