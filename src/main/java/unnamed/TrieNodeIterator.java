/*
 * A read-only depth-first iterator over a hash trie. It keeps one cursor per level in path, and
 * currentLevel marks the cursor that holds the next entry. In each node buffer, the first
 * bitCount(dataMap) * 2 slots are data and the slots after them are child nodes. advance walks
 * down into children and back up to parents until it finds a cursor with data left, and clears
 * hasMore when none remains. next reads from the current cursor and then calls advance, so hasNext
 * is always correct without any look-ahead.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public abstract class TrieNodeIterator implements Iterator, MappedMarker {
    public final TrieNodeCursor[] path;
    public boolean hasMore;
    public int currentLevel;

    public TrieNodeIterator(TrieNode node, TrieNodeCursor[] path) {
        this.path = path;
        this.hasMore = true;
        // The root cursor starts at index 0 with its data part sized at two slots per dataMap bit,
        // for example 6 for a root with three data bits set.
        path[0].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, 0);
        this.currentLevel = 0;
        // hasMore is set true before this call because advance only ever clears it; this call
        // either lands on the first entry or marks an empty trie.
        advance();
    }

    public final void advance() {
        int level = this.currentLevel;
        TrieNodeCursor[] tdes = this.path;
        TrieNodeCursor tde = tdes[level];

        // The current node still has entries left
        if (tde.index < tde.dataSize) {
            return;
        }

        // Move backward until we find a node that this node is not the last child of
        for ( ; -1 < level; level -= 1) {
            int target = descend(level);
            if (target == -1) {
                // Move one over in the current node
                TrieNodeCursor tde2 = tdes[level];
                int index = tde2.index;
                Object[] buffer = tde2.buffer;
                if (index < buffer.length) {
                    int length = buffer.length;
                    tde2.index = index + 1;
                    target = descend(level);
                }
            }

            // descend returns the level where data was found, which may be deeper than level.
            if (target != -1) {
                // We found a non-empty node to descend into
                this.currentLevel = target;
                return;
            }

            if (level > 0) {
                TrieNodeCursor tde3 = tdes[level - 1];
                int index = tde3.index;
                int length = tde3.buffer.length;
                tde3.index = index + 1;
            }

            // Reset the current node
            tdes[level].reset(TrieNode.EMPTY.buffer, 0, 0);
        }

        // No more elements
        this.hasMore = false;
    }

    /**
     * Returns the first level at or below level whose cursor has data left, resetting each deeper
     * cursor to its child's buffer on the way; it returns -1 when this cursor is past both its
     * data and its children.
     */
    public final int descend(int level) {
        TrieNodeCursor[] tdes = this.path;
        TrieNodeCursor tde = tdes[level];
        int index = tde.index;
        if (index < tde.dataSize) {
            // Current node is not empty, will be reached by iterator
            return level;
        }

        Object[] buffer = tde.buffer;
        if (index < buffer.length) {
            int length = buffer.length;
            Object subNode = buffer[index];
            Objects.requireNonNull(subNode);
            TrieNode node = (TrieNode) subNode;
            // A child reached from level 6 is read with its whole buffer as data, so the cursor at
            // level 7 treats every slot as an entry and never looks for further children.
            if (level == 6) {
                TrieNodeCursor tde2 = tdes[level + 1];
                Object[] array = node.buffer;
                tde2.reset(array, array.length, 0);
            } else {
                TrieNodeCursor tde3 = tdes[level + 1];
                int size = Integer.bitCount(node.dataMap) * 2;
                tde3.reset(node.buffer, size, 0);
            }
            // Going down always follows the cursor's current child slot, so entries come out in
            // buffer order: a node's own data first, then each child's subtree in turn.
            return descend(level + 1);
        }

        // No elements on this level
        return -1;
    }

    @Override
    public final boolean hasNext() {
        return hasMore;
    }

    @Override
    public Object next() {
        if (!hasMore) {
            // When no entries remain, the empty case goes to Logger.noSuchElement and no cursor is
            // touched.
            Logger.noSuchElement();
            return null;
        }
        Object result = path[currentLevel].next();
        // Advancing right after reading means hasMore already reflects whether another entry
        // exists when next returns.
        advance();
        return result;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
