/*
 * Value type whose instances are all equal to one another, with a constant hash and a
 * SharingStarted.WhileSubscribed text form.
 */
package unnamed;

public final class WhileSubscribedStrategy {
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof WhileSubscribedStrategy) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(0L) is 0 and Long.hashCode(Long.MAX_VALUE) is -2147483648, so every
        // instance hashes to -2147483648.
        return Long.hashCode(Long.MAX_VALUE) + (Long.hashCode(0L) * 31);
    }

    @Override
    public final String toString() {
        String params = CollectionUtils.joinToString(CandidateUtils.buildList(new ListBuilder(2)), (CharSequence) null, (CharSequence) null, (CharSequence) null, (CharSequence) null, 63);
        return "SharingStarted.WhileSubscribed(" + params + ")";
    }
}
