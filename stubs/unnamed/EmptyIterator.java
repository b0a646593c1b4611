// Stand-in for kotlin.collections.EmptyIterator.
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class EmptyIterator {
    public static final Iterator<Object> instance = Collections.emptyIterator();

    private EmptyIterator() {
    }
}
