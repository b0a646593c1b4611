// Stand-in for ScrollingLogic's NestedScrollScope: scrolls an Offset through its logic. ProgressScope is the
// same scope under the name ProgressAnimationJob uses.
package unnamed

class ProgressState(val logic: DraggableState) {
    fun scrollBy(offset: Long, source: Int): Long = logic.performScroll(logic.scrollScope, offset, source)
}

typealias ProgressScope = ProgressState

/** kotlin's Ref.FloatRef, which the code holds as AnimationSpec. */
typealias ProgressListener = AnimationSpec
