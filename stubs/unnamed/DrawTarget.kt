// Plain stand-in for Compose's DrawContext (see README): the canvas its DrawTransform moves and scales, and the
// drawing size packed as Size (width float bits high, height low).
package unnamed

import android.graphics.Canvas

class DrawTarget(private val canvas: Canvas, private var packedSize: Long) {
    fun transform(): Canvas = canvas

    fun size(): Long = packedSize

    fun setSize(size: Long) {
        packedSize = size
    }
}
