/*
 * Binary-searches a list of slot anchors for a target location, and reads or writes packed fields
 * in a group table stored as five ints per group. insertionSearch wraps binarySearchRange to turn
 * a miss into the position where the target would be inserted.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class BlockSearch {
    public static final int insertionSearch(ArrayList anchors, int target, int size) {
        int index = binarySearchRange(anchors, target, size);
        if (index >= 0) {
            return index;
        }
        return -(index + 1);
    }

    /**
     * Returns the matching index, or -(low + 1) on a miss. For locations 2, 5, 9 and target 6 the
     * loop ends with low 2 and returns -3, which insertionSearch turns back into 2.
     */
    public static final int binarySearchRange(ArrayList anchors, int target, int size) {
        int high = anchors.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int location = ((SlotAnchor) anchors.get(mid)).location;
            // negative locations are counted from the end
            if (location < 0) {
                location += size;
            }
            int comparison = CandidateUtils.compare(location, target);
            if (comparison < 0) {
                low = mid + 1;
            } else if (comparison <= 0) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return -(low + 1);
    }

    /**
     * Group index 3 starts at int 15, so this reads ints 16 and 19: the count of set bits in the
     * top bits of slot 1, plus slot 4.
     */
    public static final int getNodeSize(int[] groups, int index) {
        int base = index * 5;
        return Integer.bitCount(groups[base + 1] >> 28) + groups[base + 4];
    }

    /**
     * Always throws, so it never returns normally.
     */
    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static final void setNodeIndex(int[] groups, int index, int value) {
        int slot = (index * 5) + 1;
        groups[slot] = (groups[slot] & -67108864) | value;
    }
}
