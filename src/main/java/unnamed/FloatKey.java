package unnamed;

public final class FloatKey {
    public final Float key;
    public ValueWrapper value;

    public FloatKey(Float f, ValueWrapper valueWrapper) {
        this.key = f;
        this.value = valueWrapper;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof FloatKey)) {
            return false;
        }
        FloatKey floatKey = (FloatKey) obj;
        // Float.equals compares bits, so NaN equals NaN and 0.0f differs from -0.0f.
        return floatKey.key.equals(this.key) && CandidateUtils.areEqual(floatKey.value, this.value);
    }

    public final int hashCode() {
        int c = Strings.hashWithInt(0, this.key.hashCode() * 31, 31);
        ValueWrapper valueWrapper = this.value;
        // value is dereferenced here, though equals accepts a null value.
        return c + valueWrapper.hashCode();
    }
}
