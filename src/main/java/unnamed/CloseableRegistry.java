/*
 * Closes every AutoCloseable held in its CloseableStore once: the keyed entries first in map
 * order, then the unkeyed list, which is then emptied.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class CloseableRegistry {
    public final CloseableStore closeables = new CloseableStore();
    public final LinkedHashMap keyedCloseables = new LinkedHashMap<>();

    public final void closeAll() {
        CloseableStore store = this.closeables;
        // The disposed flag is set before the lock is taken, so a second call returns without
        // closing anything again; the keyed map is closed but not cleared.
        if (!store.disposed) {
            store.disposed = true;
            synchronized (store.lock) {
                for (AutoCloseable closeable : store.keyedCloseables.values()) {
                    CloseableStore.closeWithRuntimeException(closeable);
                }
                Iterator iterator = store.closeables.iterator();
                while (iterator.hasNext()) {
                    CloseableStore.closeWithRuntimeException((AutoCloseable) iterator.next());
                }
                store.closeables.clear();
            }
        }
    }
}
