/*
 * Immutable record of one run of text positions, holding start and end offsets and a right-to-left
 * flag, with equality, hashing and text form all based on those three fields.
 */
package unnamed;

public final class BidiRun {
    public final int end;
    public final boolean isRtl;
    public final int start;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    /**
     * Two runs are equal only when start, end and isRtl all match; the identity check just skips
     * the field comparisons.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BidiRun)) {
            return false;
        }
        BidiRun bidiRun = (BidiRun) other;
        if (this.start != bidiRun.start) {
            return false;
        }
        if (this.end != bidiRun.end) {
            return false;
        }
        return this.isRtl == bidiRun.isRtl;
    }

    /**
     * Hashes the same fields as equals, so equal runs hash alike: start times 31 is mixed with end
     * through Strings.hashInt, then the Boolean hash of isRtl is added.
     */
    @Override
    public final int hashCode() {
        int i = Integer.hashCode(this.start) * 31;
        int k = Strings.hashInt(this.end, i, 31);
        return Boolean.hashCode(this.isRtl) + k;
    }

    @Override
    public final String toString() {
        return "BidiRun(start=" + this.start + ", end=" + this.end + ", isRtl=" + this.isRtl + ')';
    }
}
