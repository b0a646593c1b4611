package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * androidx.lifecycle's ViewModelImpl (internal there): the closeables a ViewModel closes when it is
 * cleared, keyed and unkeyed, under one lock.
 */
public final class CloseableStore {
    public final Object lock = new Object();
    public final Map<String, AutoCloseable> keyedCloseables = new LinkedHashMap<>();
    public final Set<AutoCloseable> closeables = new LinkedHashSet<>();
    public volatile boolean disposed;

    public static void closeWithRuntimeException(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
