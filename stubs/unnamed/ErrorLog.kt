// Compose's checkPrecondition failure (throwIllegalStateException), as DepthSortedSet reports an unattached
// node: handed on to Checks.fail.
package unnamed

object ErrorLog {
    @JvmStatic
    fun report(message: String) = Checks.fail(message)
}
