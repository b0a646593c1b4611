// Kotlin's error(...), NoSuchElementException and NoWhenBranchMatchedException under the name the code uses.
package unnamed

object Errors {
    @JvmStatic
    fun illegalState(message: String): Nothing = error(message)

    @JvmStatic
    fun noSuchElement(message: String): Nothing = throw NoSuchElementException(message)

    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
