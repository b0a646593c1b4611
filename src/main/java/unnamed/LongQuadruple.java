/*
 * Immutable group of four long values, compared field by field through PackedLong.areEqual and
 * hashed with a multiply-by-31 chain.
 */
package unnamed;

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
        if (obj instanceof LongQuadruple) {
            LongQuadruple other = (LongQuadruple) obj;
            return PackedLong.areEqual(this.first, other.first) && PackedLong.areEqual(this.second, other.second) && PackedLong.areEqual(this.third, other.third) && PackedLong.areEqual(this.fourth, other.fourth);
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // The first field's hash starts the chain, Strings.hashLong folds in the second and third
        // fields, and the fourth field's hash is added last with no further multiply.
        int hash = Long.hashCode(this.first) * 31;
        hash = Strings.hashLong(this.second, hash, 31);
        hash = Strings.hashLong(this.third, hash, 31);
        return Long.hashCode(this.fourth) + hash;
    }
}
