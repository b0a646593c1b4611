// Stand-in: the persistent hash map's TrieNodeBaseIterator: one level's buffer, its data size and position;
// next() (key, value or entry) is the subclass's.
package unnamed;

public abstract class TrieNodeCursor {
    public Object[] buffer = new Object[0];
    public int dataSize;
    public int index;

    public void reset(Object[] buffer, int dataSize, int index) {
        this.buffer = buffer;
        this.dataSize = dataSize;
        this.index = index;
    }

    public abstract Object next();
}
