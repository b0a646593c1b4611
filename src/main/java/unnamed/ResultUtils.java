/*
 * Wraps a result that is either a Failure carrying an exception or any other value, taken as
 * success; equality and hashing follow the wrapped value.
 */
package unnamed;

import java.io.Serializable;

public final class ResultUtils implements Serializable {
    public final Object value;

    /**
     * Takes a bare result, not a wrapper: a Failure yields its exception, and anything else, null
     * included, yields null.
     */
    public static final Throwable exceptionOf(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }

    @Override
    public final boolean equals(Object obj) {
        // A bare value never equals a wrapper, even when it equals the wrapped value.
        if (!(obj instanceof ResultUtils)) {
            return false;
        }
        Object other = ((ResultUtils) obj).value;
        if (CandidateUtils.areEqual(this.value, other)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object value = this.value;
        if (value == null) {
            return 0;
        }
        return value.hashCode();
    }

    public ResultUtils(Object value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        Object value = this.value;
        if (value instanceof Failure) {
            return ((Failure) value).toString();
        }
        return "Success(" + value + ")";
    }
}
