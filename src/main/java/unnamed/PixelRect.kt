package unnamed

/** A sticker's bounds on its sheet, in pixels (right and bottom exclusive). */
data class PixelRect(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    fun width() = right - left

    fun height() = bottom - top

    /**
     * Right and bottom are exclusive: a rect with left 0 and right 10 contains x from 0 to 9.
     */
    fun contains(x: Int, y: Int) = x in left until right && y in top until bottom
}
