/*
 * Composite key of a non-null Integer and any object, equal when both parts are equal and printed
 * as JoinedKey(left=..., right=...).
 */
package unnamed;

public final class JoinedKey {
    public final Integer left;
    public final Object right;

    public JoinedKey(Integer left, Object right) {
        this.left = left;
        this.right = right;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof JoinedKey) {
                JoinedKey other = (JoinedKey) obj;
                return this.left.equals(other.left) && CandidateUtils.areEqual(this.right, other.right);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int leftHash = this.left.hashCode() * 31;
        Object right = this.right;
        // An enum on the right contributes its ordinal and null contributes 0; for example, left 3
        // with an enum of ordinal 2 hashes to 3*31+2 = 95.
        int rightHash = right instanceof Enum ? ((Enum) right).ordinal() : right != null ? right.hashCode() : 0;
        return leftHash + rightHash;
    }

    public final String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ')';
    }
}
