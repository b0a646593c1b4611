/*
 * A timed entry whose run resumes the queue's waiter with Unit directly on the given node's
 * thread; toString adds the queue to the base description.
 */
package unnamed;

public final class DelayedTask extends DelayedTaskBase {
    public final LoopDispatcher node;
    public final CancellableTask queue;

    public DelayedTask(LoopDispatcher node, long time, CancellableTask queue) {
        super(time);
        this.node = node;
        this.queue = queue;
    }

    @Override
    public final void run() {
        // resumeUndispatched is handed node so the resume happens in the caller's current frame
        // instead of being posted through node again.
        queue.resumeUndispatched(node, kotlin.Unit.INSTANCE);
    }

    @Override
    public final String toString() {
        return new StringBuilder(super.toString()).append(queue).toString();
    }
}
