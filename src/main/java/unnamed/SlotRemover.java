/*
 * Clears one waiter's slot in a BufferedChannel's buffer while holding the channel's lock, then
 * wakes its partner.
 */
package unnamed;

public final class SlotRemover implements Removable {
    public final BufferedChannel channel;
    public final long index;
    public final Object sink;
    public final Waiter waiter;

    public SlotRemover(BufferedChannel channel, long index, Object sink, Waiter waiter) {
        this.channel = channel;
        this.index = index;
        this.sink = sink;
        this.waiter = waiter;
    }

    @Override
    public final void removeSlot() {
        BufferedChannel channel = this.channel;
        synchronized (channel) {
            // Indexes below the head are already past, so nothing is done.
            if (this.index >= channel.headIndex()) {
                Object[] buffer = channel.buffer;
                long index = this.index;
                // the slot may already hold another entry
                if (buffer[(int) index & buffer.length - 1] != this) {
                    return;
                }
                RecordGroup.setSlot(buffer, index, RecordGroup.EMPTY);
                channel.wakePartner();
                return;
            }
        }
    }
}
