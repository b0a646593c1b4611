package unnamed;

import kotlin.Lazy;

/** kotlin's SynchronizedLazyImpl (internal and final in the stdlib), handed on to the lazy kotlin made. */
public final class LazyImpl implements LazyRef {
    public final Lazy<Object> lazy;

    public LazyImpl(Lazy<Object> lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
