// Compose's PointerInputChange checks: changedToUp (isReleased), isOutOfBounds with the touch padding
// (isOutside) and changedToDownIgnoreConsumed.
package unnamed

object PointerChecks {
    @JvmStatic
    fun isReleased(change: PointerInputChange): Boolean = !change.isConsumed() && change.previousPressed && !change.pressed

    @JvmStatic
    fun changedToDownIgnoreConsumed(change: PointerInputChange): Boolean = !change.previousPressed && change.pressed

    /** size is an IntSize (width high, height low), padding a Size (float bits). */
    @JvmStatic
    fun isOutside(change: PointerInputChange, size: Long, padding: Long): Boolean {
        val x = VelocityMath.getX(change.position)
        val y = VelocityMath.getY(change.position)
        val padX = VelocityMath.getX(padding)
        val padY = VelocityMath.getY(padding)
        return x < -padX || x > (size shr 32).toInt() + padX || y < -padY || y > size.toInt() + padY
    }
}
