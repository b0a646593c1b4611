package unnamed

/** A sticker's bounds on its sheet, in pixels (right and bottom exclusive). */
data class PixelRect(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)
