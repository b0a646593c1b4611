// kotlin.collections' MutableList.sortWith under the name the code calls it by.
package unnamed

object ListSorting {
    @JvmStatic
    fun sortWith(list: MutableList<Any?>, comparator: Comparator<Any?>) = list.sortWith(comparator)
}
