/*
 * Walks the sibling groups of a GroupTable from cursor up to end, returning a SlotRange for each,
 * and fails fast on concurrent change. The table's version is captured at construction and
 * compared on every next call. The constructor itself refuses a table that is being written.
 * Removal is unsupported in both branches.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator implements Iterator, ReadOnlyMarker {
    public final byte kind;

    public int cursor;
    public final int end;
    public int modCount;
    public final GroupTable table;

    public NodeIterator(GroupTable table, int cursor, int end) {
        this.kind = 0;
        this.table = table;
        this.end = end;
        this.cursor = cursor;
        this.modCount = table.version;
        if (this.table.writing) {
            TableErrors.throwConcurrentModification();
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0: {
                // Ends once cursor reaches end, which is exclusive.
                return this.cursor < this.end;
            }
            default:
                throw null;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0: {
                GroupTable table = this.table;
                if (table.version != this.modCount) {
                    TableErrors.throwConcurrentModification();
                }
                int cursor = this.cursor;
                // each group occupies five ints; the fourth holds the group's size
                this.cursor = table.groups[cursor * 5 + 3] + cursor;
                // The captured version is handed to the SlotRange along with the group index.
                return new SlotRange((SlotStore) table, cursor, this.modCount);
            }
            default:
                throw null;
        }
    }

    public final void remove() {
        switch (this.kind) {
            case 0: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public NodeIterator(GroupTable table, int end, GroupSourceInformation sourceInformation, SourceInformationPath path) {
        this.kind = 1;
        this.table = table;
        this.end = end;
        this.cursor = this.table.version;
    }
}
