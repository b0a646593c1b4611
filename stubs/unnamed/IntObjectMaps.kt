// androidx.collection's emptyIntObjectMap() under the name the code uses.
package unnamed

object IntObjectMaps {
    @JvmField
    val EMPTY = IntObjectMap()
}
