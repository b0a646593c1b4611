package unnamed;

/**
 * Stand-in for the buffer side of kotlinx.coroutines.flow.SharedFlowImpl (its fields are private):
 * a ring buffer whose head is the oldest entry, the last queueSize entries being queued emitters.
 */
public class BufferedChannel {
    public Object[] buffer = new Object[2];
    public long head;
    public int bufferSize;
    public int queueSize;

    public long headIndex() {
        return head;
    }

    /** Drops the removed emitters (emptied slots) at the tail of the queue, as cleanupTailLocked does. */
    public void wakePartner() {
        while (queueSize > 0 && buffer[(int) (head + bufferSize + queueSize - 1) & (buffer.length - 1)] == RecordGroup.EMPTY) {
            queueSize--;
            RecordGroup.setSlot(buffer, head + bufferSize + queueSize, null);
        }
    }
}
