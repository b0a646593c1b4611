// Stand-in for a kotlinx.coroutines internal linked entry (key, value, next); only built here.
package unnamed;

public final class LinkedEntry {
    public final Object key;
    public final Object value;
    public final Object next;

    public LinkedEntry(Object key, Object value, Object next) {
        this.key = key;
        this.value = value;
        this.next = next;
    }
}
