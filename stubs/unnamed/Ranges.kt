// kotlin.ranges.RangesKt.until, under the name the code calls: the IntRange from..to-1.
package unnamed

object Ranges {
    @JvmStatic
    fun span(from: Int, to: Int): IntRange = if (to <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(from, to - 1, 1)
}
