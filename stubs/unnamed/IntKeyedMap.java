// Stand-in: androidx.collection's MutableIntObjectMap as ResourceIdCache uses it: get, and findInsertIndex giving the
// slot to write keys[slot] and values[slot] into (the key's slot, or a new one).
package unnamed;

import java.util.Arrays;

public class IntKeyedMap {
    public int[] keys = new int[8];
    public Object[] values = new Object[8];
    private int size;

    public Object get(int key) {
        for (int i = 0; i < size; i++) if (keys[i] == key) return values[i];
        return null;
    }

    public int findInsertIndex(int key) {
        for (int i = 0; i < size; i++) if (keys[i] == key) return i;
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        return size++;
    }
}
