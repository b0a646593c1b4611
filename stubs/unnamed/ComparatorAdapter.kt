// Merged Comparator wrappers; variant 2 is kotlin's Comparator { a, b -> fn(a, b) } over a Function2 giving an Int.
package unnamed

class ComparatorAdapter(private val fn: Any?, private val variant: Byte) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int = when (variant.toInt()) {
        2 -> (fn as (Any?, Any?) -> Any?)(a, b) as Int
        else -> throw IllegalStateException("no variant $variant")
    }
}
