package unnamed;

/**
 * Four packed long values compared as a unit.
 */
public final class LongQuadruple {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public LongQuadruple(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj != null && obj instanceof LongQuadruple) {
            LongQuadruple longRect = (LongQuadruple) obj;
            // This read has no effect on the comparison.
            int colorL = ColorValue.stable;
            // Fields are compared through PackedLong rather than ==, so equality follows that
            // helper's rule for packed values.
            return PackedLong.areEqual(this.first, longRect.first) && PackedLong.areEqual(this.second, longRect.second) && PackedLong.areEqual(this.third, longRect.third) && PackedLong.areEqual(this.fourth, longRect.fourth);
        } else {
            return false;
        }
    }

    /**
     * Must stay aligned with equals: all four fields, in order, with multiplier 31.
     */
    public final int hashCode() {
        int colorL = ColorValue.stable;
        int i = Long.hashCode(this.first) * 31;
        i = Strings.hashLong(this.second, i, 31);
        i = Strings.hashLong(this.third, i, 31);
        return Long.hashCode(this.fourth) + i;
    }
}
