// Compose's AndroidUiDispatcher.dispatchCallback: a handler post or a frame drains the dispatcher's queue; a
// frame also runs the frame callbacks waiting in tasks (swapped with nextTasks) and clears frameScheduled.
package unnamed;

import android.view.Choreographer;
import java.util.ArrayList;

public final class DispatchCallback implements Runnable, Choreographer.FrameCallback {
    public final FrameDispatcher dispatcher;

    public DispatchCallback(FrameDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        FrameDispatcher d = dispatcher;
        d.drainQueue();
        synchronized (d.lock) {
            if (d.tasks.isEmpty()) {
                d.choreographer.removeFrameCallback(this);
                d.frameScheduled = false;
            }
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        FrameDispatcher d = dispatcher;
        d.handler.removeCallbacks(this);
        d.drainQueue();
        ArrayList toRun;
        synchronized (d.lock) {
            if (!d.frameScheduled) {
                return;
            }
            d.frameScheduled = false;
            toRun = d.tasks;
            d.tasks = d.nextTasks;
            d.nextTasks = toRun;
        }
        for (Object callback : toRun) {
            ((Choreographer.FrameCallback) callback).doFrame(frameTimeNanos);
        }
        toRun.clear();
    }
}
