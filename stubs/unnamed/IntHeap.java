// Stand-in for androidx.collection.MutableIntList (the members the priority set uses).
package unnamed;

public final class IntHeap {
    public int size;
    private int[] content = new int[16];

    public int get(int index) {
        // Checks only capacity, not size; MutableIntList throws IndexOutOfBoundsException past
        // size.
        return content[index];
    }

    public void set(int index, int value) {
        content[index] = value;
    }

    public int last() {
        return content[size - 1];
    }

    public int removeAt(int index) {
        int value = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        size--;
        return value;
    }

    public void add(int value) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, size * 2);
        }
        content[size++] = value;
    }
}
