package unnamed;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** kotlin.collections.EmptySet (internal and final in the stdlib): the one empty read-only set. */
public final class EmptySet extends AbstractSet<Object> implements Serializable {
    /**
     * Has no readResolve, so deserializing makes a second instance; kotlin's returns this one.
     */
    public static final EmptySet INSTANCE = new EmptySet();
    public static final EmptySet instance = INSTANCE;

    private EmptySet() {
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
