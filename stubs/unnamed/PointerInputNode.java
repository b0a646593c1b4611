// Plain stand-in for Compose's SuspendingPointerInputModifierNodeImpl (see README): its keys and handler, the
// await-pointer-event handlers (ScopedTimeoutDensity) guarded by lock, its bounds (an IntSize), density and
// view configuration (the layout node's, which Utils.requireLayoutNode gives as the node itself) and its
// coroutine scope. onPointerEvent resumes the handlers waiting for that pass with the event.
package unnamed;

import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public class PointerInputNode implements DensityScope {
    public final Object key1;
    public final Object key2;
    public final Object eventHandler;
    public final Object lock = new Object();
    public final ArrayList<Object> handlers = new ArrayList<>();
    public long boundsSize;
    public float density = 1f;
    public float fontScale = 1f;
    public ViewConfig viewConfiguration = new ViewConfig();
    private final CoroutineScope coroutineScope = CoroutineScopeKt.MainScope();

    public PointerInputNode(Object key1, Object key2, Object eventHandler) {
        this.key1 = key1;
        this.key2 = key2;
        this.eventHandler = eventHandler;
    }

    public CoroutineScope getCoroutineScope() {
        return coroutineScope;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    public void onPointerEvent(Object event, Object pass, long bounds) {
        boundsSize = bounds;
        ArrayList<Object> waiting;
        synchronized (lock) {
            waiting = new ArrayList<>(handlers);
        }
        for (Object handler : waiting) {
            ScopedTimeoutDensity scope = (ScopedTimeoutDensity) handler;
            CancellableTask await = scope.getPendingAwait();
            if (await != null && scope.getAwaitPass().name().equals(pass.toString()) && await.isActive()) {
                scope.setPendingAwait(null);
                await.resumeWith(event);
            }
        }
    }

    /** Cancels the handlers waiting for pointer events (the pointer input is reset). */
    public void onReset() {
        // Only drops the handlers and leaves their coroutines running, unlike Compose, whose reset
        // cancels the waiting pointer input.
        synchronized (lock) {
            handlers.clear();
        }
    }
}
