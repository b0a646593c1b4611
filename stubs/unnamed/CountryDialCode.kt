// kotlin.Pair under the name the code uses (Pair is final, so this is its own pair; Java reads first and second as fields).
package unnamed

data class CountryDialCode(@JvmField val first: Any?, @JvmField val second: Any?) {
    fun toPair(): Pair<Any?, Any?> = Pair(first, second)
}
