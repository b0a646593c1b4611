/*
 * Iterable view over the child groups of one group in a SlotStore, captured at a group index and a
 * table version. iterator throws a concurrent-modification error if the table's version has
 * changed since the range was made, and it raises a runtime error when the table has source info
 * and is being written. It then returns a NodeIterator that starts at the index after the group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class SlotRange implements Iterable, MappedMarker {
    public final SlotStore table;

    public final int start;

    /**
     * The table's version when this range was made, compared on each iterator call.
     */
    public final int version;

    public SlotRange(SlotStore table, int start, int version) {
        this.table = table;
        this.start = start;
        this.version = version;
    }

    @Override
    public Iterator iterator() {
        SlotStore table = this.table;
        if (table.version != this.version) {
            BlockSearch.throwConcurrentModification();
        }
        HashMap sourceInfo = table.sourceInfoMap;
        SlotAnchor anchor = null;
        int start = this.start;
        if (sourceInfo != null) {
            if (table.writing) {
                RuntimeChecks.runtimeError("use active SlotWriter to crate an anchor for location instead");
            }
            if (start >= 0) {
                int groupCount = table.groupCount;
                if (start < groupCount) {
                    ArrayList anchors = table.anchors;
                    int anchorIndex = BlockSearch.binarySearchRange(anchors, start, groupCount);
                    if (anchorIndex >= 0) {
                        anchor = (SlotAnchor) anchors.get(anchorIndex);
                    }
                }
            }
            if (anchor != null) {
                GroupSourceInfo info = (GroupSourceInfo) sourceInfo.get(anchor);
            }
        }
        // Each group takes five ints in groups, and the entry at offset 3 added to start gives the
        // end; for example, start 4 with a value of 3 there yields NodeIterator(table, 5, 7).
        return new NodeIterator(table, start + 1, table.groups[(start * 5) + 3] + start);
    }
}
