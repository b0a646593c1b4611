// Compose's requirePrecondition failure (throwIllegalArgumentException): handed on to Preconditions.check.
package unnamed

object ArgumentChecks {
    @JvmStatic
    fun fail(message: String) = Preconditions.check(message)
}
