// androidx.collection's DELETED marker (private there): a value slot of a LongMap holding it counts as absent.
package unnamed

class Sentinel {
    companion object {
        @JvmField
        val DELETED = Sentinel()
    }
}
