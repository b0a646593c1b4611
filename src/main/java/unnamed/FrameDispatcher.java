/*
 * Queues coroutine tasks under one lock and gets them drained through a Handler and a
 * Choreographer. dispatch appends a task and, unless a drain is already pending, posts the shared
 * callback to both. drainQueue runs tasks one at a time and clears the pending flag only after it
 * finds the queue empty under the lock.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameDispatcher extends FrameDispatcherBase {
    public static final LazyValue lazyMain = new LazyValue(DefaultPolicy.MAIN);
    public static final NoOpSignal currentThread = new NoOpSignal((byte) 0);
    public final Choreographer choreographer;
    public final Handler handler;
    /**
     * Guards queue, scheduled and frameScheduled, and is never held while a task runs.
     */
    public final Object lock;
    public final NodeDeque queue;
    public ArrayList tasks;
    public ArrayList nextTasks;
    public boolean frameScheduled;
    /**
     * True from the first dispatch that posts the callback until drainQueue finds the queue empty,
     * so a burst of dispatches posts it only once.
     */
    public boolean scheduled;
    public final DispatchCallback dispatchCallback;
    public final FrameScheduler frameClock;

    public FrameDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.lock = new Object();
        this.queue = new NodeDeque();
        this.tasks = new ArrayList();
        this.nextTasks = new ArrayList();
        this.dispatchCallback = new DispatchCallback(this);
        this.frameClock = new FrameScheduler(choreographer, this);
    }

    @Override
    public final void dispatch(kotlin.coroutines.CoroutineContext context, Runnable runnable) {
        synchronized (this.lock) {
            this.queue.addLast(runnable);
            // Schedule on both the handler and the next frame; whichever runs first drains the queue.
            if (!this.scheduled) {
                this.scheduled = true;
                this.handler.post(this.dispatchCallback);
                if (!this.frameScheduled) {
                    this.frameScheduled = true;
                    this.choreographer.postFrameCallback(this.dispatchCallback);
                }
            }
        }
    }

    public final void drainQueue() {
        do {
            Runnable runnable;
            synchronized (this.lock) {
                if (this.queue.isEmpty()) {
                    runnable = null;
                } else {
                    runnable = (Runnable) this.queue.removeFirst();
                }
            }
            while (runnable != null) {
                // The lock is released here, so other threads can enqueue while a task runs.
                runnable.run();
                synchronized (this.lock) {
                    if (this.queue.isEmpty()) {
                        runnable = null;
                    } else {
                        runnable = (Runnable) this.queue.removeFirst();
                    }
                }
            }
            // This last check under the lock catches a task added after the inner loop's final
            // look. Without it, that task would stay queued with scheduled still true and nothing
            // posted; here the outer loop drains it instead.
            synchronized (this.lock) {
                if (this.queue.isEmpty()) {
                    this.scheduled = false;
                    break;
                }
            }
        } while (true);
    }
}
