// Merged animation frame lambdas (value, velocity); variant 4 is ScrollingLogic.semanticsScrollBy's: scroll
// by the value's change since the last frame and add the consumed amount to the previous value (listener).
package unnamed

class ProgressUpdate(
    private val listener: AnimationSpec,
    private val tracker: DraggableState,
    private val scope: ProgressState,
    private val variant: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(value: Any?, velocity: Any?): Any? {
        when (variant) {
            4 -> {
                val delta = value as Float - listener.value
                val consumed = scope.scrollBy(tracker.toOffset(tracker.reverseIfNeeded(delta)), 1)
                listener.value += tracker.reverseIfNeeded(tracker.offsetToFloat(consumed))
            }
            else -> throw IllegalStateException("no variant $variant")
        }
        return Unit
    }
}
