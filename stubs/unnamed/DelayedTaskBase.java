package unnamed;

/** kotlinx.coroutines.EventLoopImplBase.DelayedTask: a task an event loop runs at its time. */
public abstract class DelayedTaskBase extends kotlinx.coroutines.EventLoopImplBase.DelayedTask {
    public DelayedTaskBase(long nanoTime) {
        super(nanoTime);
    }
}
