/*
 * Adapts one iterator to a sequence: every iterator() call returns that same shared iterator,
 * wherever it has already advanced to.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorIterable implements Sequence {
    public final Iterator iterator;

    public IteratorIterable(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public final Iterator iterator() {
        return this.iterator;
    }
}
