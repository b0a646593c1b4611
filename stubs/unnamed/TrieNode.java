// Stand-in: the persistent hash map's TrieNode (kotlinx.collections.immutable, as Compose runtime copies it):
// the bitmap of data entries (dataMap) and the buffer of keys, values and child nodes.
package unnamed;

public final class TrieNode {
    public static final TrieNode EMPTY = new TrieNode(0, new Object[0]);

    public final int dataMap;
    public final Object[] buffer;

    public TrieNode(int dataMap, Object[] buffer) {
        this.dataMap = dataMap;
        this.buffer = buffer;
    }
}
