// Plain stand-in for Compose foundation's ScrollingLogic (see README): deltas along its orientation as packed
// Offsets (x float bits high, y low), reversed when reverseDirection, dispatched to the scrollable's consume
// (ScrollableState.dispatchRawDelta); its fling context element in flingBehavior.
package unnamed

import androidx.compose.runtime.MutableState

class DraggableState(
    val orientation: Orientation,
    val reverseDirection: Boolean,
    private val consume: (Float) -> Float,
    val flingBehavior: MutableState<Any?> = SnapshotState(ContextElement.INSTANCE),
) {
    @JvmField
    val scrollScope: Any? = this

    fun reverseIfNeeded(value: Float): Float = if (reverseDirection) -value else value

    fun reverseDelta(value: Float): Float = reverseIfNeeded(value)

    fun reverseValue(value: Float): Float = reverseIfNeeded(value)

    fun toOffset(value: Float): Long =
        if (orientation == Orientation.Horizontal) OffsetMath.pack(value, 0f) else OffsetMath.pack(0f, value)

    fun offsetToFloat(offset: Long): Float =
        if (orientation == Orientation.Horizontal) VelocityMath.getX(offset) else VelocityMath.getY(offset)

    fun distanceOf(offset: Long): Float = offsetToFloat(offset)

    fun toFloat(offset: Long): Float = offsetToFloat(offset)

    /** Scrolls by the offset's component on the orientation's axis; returns the consumed part as an Offset. */
    fun performScroll(scope: Any?, offset: Long, source: Int): Long = toOffset(consume(offsetToFloat(offset)))

    /** ScrollingLogic.scroll: runs the block with the nested scroll scope over this logic. */
    suspend fun scroll(block: suspend (ProgressState) -> Unit) = block(ProgressState(this))
}
