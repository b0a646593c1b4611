// Kotlin's error(...) under the name the code uses.
package unnamed

object Errors {
    @JvmStatic
    fun illegalState(message: String): Nothing = error(message)
}
