package unnamed;

import java.util.Iterator;

/** The iterator over kotlin.enums.EnumEntries (d20) under its R8 name. */
public final class t implements Iterator<Object> {
    private final Iterator<Object> iterator;

    public t(d20 entries) {
        this.iterator = entries.entries.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
