// ScrollingLogic.doFlingAnimation's reverse ScrollScope: scrollBy(pixels) through the nested scroll scope as a
// fling (source 2), both ways reversed when the logic is.
package unnamed

class NodeInfo(val logic: DraggableState, val scope: ProgressState) {
    fun scrollBy(pixels: Float): Float {
        if (pixels.isNaN()) return 0f
        val consumed = scope.scrollBy(logic.toOffset(logic.reverseIfNeeded(pixels)), 2)
        return logic.reverseIfNeeded(logic.offsetToFloat(consumed))
    }
}
