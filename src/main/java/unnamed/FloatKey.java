/*
 * Pairs a non-null Float key with a ValueWrapper and gives value equality over both; equals and
 * hashCode dereference key directly.
 */
package unnamed;

public final class FloatKey {
    public final Float key;
    /**
     * Mutable, and part of hashCode, so changing it changes the hash of an instance already stored
     * in a hash structure.
     */
    public ValueWrapper value;

    public FloatKey(Float key, ValueWrapper value) {
        this.key = key;
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof FloatKey)) {
            return false;
        }
        FloatKey other = (FloatKey) obj;
        return other.key.equals(this.key) && CandidateUtils.areEqual(other.value, this.value);
    }

    public final int hashCode() {
        int hash = Strings.hashWithInt(0, this.key.hashCode() * 31, 31);
        return hash + this.value.hashCode();
    }
}
