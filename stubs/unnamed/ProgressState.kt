// Stand-in for ScrollingLogic's NestedScrollScope: scrolls an Offset through its logic.
package unnamed

class ProgressState(val logic: DraggableState) {
    fun scrollBy(offset: Long, source: Int): Long = logic.performScroll(logic.scrollScope, offset, source)
}
