// Stand-in: kotlin.collections.EmptyList (internal): the empty, read-only list.
package unnamed;

import java.util.AbstractList;

public final class EmptyOptionList extends AbstractList {
    public static final EmptyOptionList INSTANCE = new EmptyOptionList();

    private EmptyOptionList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
