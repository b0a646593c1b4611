package unnamed;

import kotlin.coroutines.CoroutineContext;

/** kotlinx.coroutines.channels.ChannelSegment: SEGMENT_SIZE cells of the channel stand-in, linked in id order. */
public final class QueueSegment extends SegmentBase<QueueSegment> {
    public final Object[] cells = new Object[(int) ChannelSymbols.SEGMENT_SIZE];
    public volatile QueueSegment following;

    public QueueSegment(long id, QueueSegment prev) {
        super(id, prev, 0);
    }

    @Override
    public int getNumberOfSlots() {
        return cells.length;
    }

    /** A waiter parked in the cell was cancelled: the cell can no longer be used. */
    @Override
    public void onCancellation(int index, Throwable cause, CoroutineContext context) {
        synchronized (this) {
            cells[index] = ChannelSymbols.FAILED;
        }
        onSlotCleaned();
    }
}
