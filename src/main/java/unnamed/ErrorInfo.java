/*
 * Holds a chat error message with an optional fix action and its label, and compares by value.
 */
package unnamed;

public final class ErrorInfo implements ChatContent {
    public final FixAction fix;
    public final String fixLabel;
    public final String message;

    public ErrorInfo(String message, FixAction fix, String fixLabel) {
        this.message = message;
        this.fix = fix;
        this.fixLabel = fixLabel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorInfo)) {
            return false;
        }
        ErrorInfo errorInfo = (ErrorInfo) obj;
        if (!CandidateUtils.areEqual(this.message, errorInfo.message)) {
            return false;
        }
        // The fix action is compared by identity, while message and label go through
        // CandidateUtils.areEqual.
        if (this.fix != errorInfo.fix) {
            return false;
        }
        return CandidateUtils.areEqual(this.fixLabel, errorInfo.fixLabel);
    }

    @Override
    public final int hashCode() {
        // A null fix or label contributes 0, so the hash is (message hash * 31 + fix hash) * 31 +
        // label hash; message must be non-null here.
        int hashCode = this.message.hashCode() * 31;
        FixAction fix = this.fix;
        String fixLabel = this.fixLabel;
        return (fixLabel != null ? fixLabel.hashCode() : 0) + ((hashCode + (fix == null ? 0 : fix.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ", fix=" + this.fix + ", fixLabel=" + this.fixLabel + ")";
    }
}
