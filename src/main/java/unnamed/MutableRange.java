/*
 * Value object pairing an item with a start/end span and a tag, compared, hashed and printed field
 * by field.
 */
package unnamed;

public final class MutableRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public MutableRange(int start, int end, Object item, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MutableRange)) {
            return false;
        }
        MutableRange other = (MutableRange) obj;
        // The two object fields go through CandidateUtils.areEqual and the ints through direct
        // comparison; all four must agree.
        if (!CandidateUtils.areEqual(this.item, other.item)) {
            return false;
        }
        if (this.start != other.start) {
            return false;
        }
        if (this.end != other.end) {
            return false;
        }
        if (!CandidateUtils.areEqual(this.tag, other.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int itemHash;
        Object item = this.item;
        // A null item hashes as 0, but tag is dereferenced directly, so hashCode needs a non-null
        // tag.
        if (item == null) {
            itemHash = 0;
        } else {
            itemHash = item.hashCode();
        }
        // Folds the item hash, start and end through Strings.hashInt with factor 31, then adds the
        // tag hash.
        return this.tag.hashCode() + Strings.hashInt(this.end, Strings.hashInt(this.start, itemHash * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "MutableRange(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ")";
    }
}
