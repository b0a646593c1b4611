package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.channels.ClosedReceiveChannelException;

/**
 * Stand-in for the receive side of kotlinx.coroutines.channels.BufferedChannel, whose segment and cell
 * internals are private: receivers claim indices, each index is a cell of a segment, and a cell hands
 * over what it holds or parks the waiter given.
 */
public class ChannelCore {
    public static final AtomicReferenceFieldUpdater RECEIVE_SEGMENT =
            AtomicReferenceFieldUpdater.newUpdater(ChannelCore.class, Object.class, "receiveSegment");
    public static final AtomicLongFieldUpdater RECEIVERS = AtomicLongFieldUpdater.newUpdater(ChannelCore.class, "receivers");

    volatile Object receiveSegment = new QueueSegment(0, null);
    volatile long receivers;
    volatile long senders;
    volatile boolean closed;
    volatile Throwable closeCause;

    public boolean isClosedForReceive() {
        return closed && receivers >= senders;
    }

    public Throwable closeCause() {
        return closeCause;
    }

    public Throwable receiveException() {
        Throwable cause = closeCause;
        return cause != null ? cause : new ClosedReceiveChannelException("Channel was closed");
    }

    public long sendersCount() {
        return senders;
    }

    /** The segment with the given id, reached from start and linked on as needed; it becomes the receive segment. */
    public QueueSegment findReceiveSegment(long id, QueueSegment start) {
        QueueSegment segment = start;
        // Links segments under a lock, where the kotlinx channel links them with lock-free
        // compare-and-set.
        synchronized (this) {
            while (segment.id < id) {
                if (segment.following == null) {
                    segment.following = new QueueSegment(segment.id + 1, segment);
                }
                segment = segment.following;
            }
        }
        // Set even when this moves the receive segment back; the kotlinx channel only moves it
        // forward.
        RECEIVE_SEGMENT.set(this, segment);
        return segment.id == id ? segment : null;
    }

    /**
     * Takes what the cell of the claimed index holds. An empty cell parks the waiter (SUSPEND), or
     * gives SUSPEND_NO_WAITER without one; a cancelled cell, or one past the last sender of a closed
     * channel, gives FAILED.
     */
    public Object updateCellReceive(QueueSegment segment, int index, long receiver, Object waiter) {
        synchronized (segment) {
            Object cell = segment.cells[index];
            if (cell == null) {
                if (closed && receiver >= senders) {
                    segment.cells[index] = ChannelSymbols.CLOSED;
                    return ChannelSymbols.FAILED;
                }
                if (waiter == null) {
                    return ChannelSymbols.SUSPEND_NO_WAITER;
                }
                segment.cells[index] = waiter;
                return ChannelSymbols.SUSPEND;
            }
            if (cell == ChannelSymbols.FAILED || cell == ChannelSymbols.CLOSED || cell instanceof Waiter) {
                return ChannelSymbols.FAILED;
            }
            segment.cells[index] = ChannelSymbols.FAILED;
            return cell;
        }
    }
}
