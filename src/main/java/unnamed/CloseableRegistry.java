package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class CloseableRegistry {
    /**
     * Unkeyed closeables, closed after the keyed ones.
     */
    public final CloseableStore closeables = new CloseableStore();
    public final LinkedHashMap keyedCloseables = new LinkedHashMap<>();

    public final void closeAll() {
        CloseableStore it = this.closeables;
        boolean isDisposed = it.disposed;
        // Closing happens only once; the disposed flag is set before locking, so a second call
        // returns without closing anything.
        if ((isDisposed) ^ true) {
            it.disposed = true;
            synchronized (it.lock) {
                for (AutoCloseable closeable : (Collection<AutoCloseable>) it.keyedCloseables.values()) {
                    // Each close converts checked exceptions into runtime ones, so a failure stops
                    // closing the rest.
                    CloseableStore.closeWithRuntimeException(closeable);
                }
                Iterator iterator = it.closeables.iterator();
                while (iterator.hasNext()) {
                    CloseableStore.closeWithRuntimeException((AutoCloseable) iterator.next());
                }
                // Keyed closeables are closed but not removed from their map.
                it.closeables.clear();
            }
        }
    }
}
