/*
 * Value pair of a question and an optional QueryInfo, with null-aware equality and hashing over
 * both fields.
 */
package unnamed;

public final class AssistRequest {
    public final String question;
    public final QueryInfo action;

    public AssistRequest(String question, QueryInfo queryInfo) {
        this.question = question;
        this.action = queryInfo;
    }

    /**
     * Falls back to TEXT when there is no action or the action has no preset; otherwise returns
     * the preset's content type as it is.
     */
    public final ContentType getResultType() {
        ContentType responseType = ContentType.TEXT;
        if (this.action != null) {
            SkillAction userProfileOfPlan = this.action.preset;
            if (userProfileOfPlan != null) {
                responseType = userProfileOfPlan.contentType;
            }
        }
        return responseType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssistRequest)) {
            return false;
        }
        AssistRequest assistRequest = (AssistRequest) obj;
        if (!CandidateUtils.areEqual(this.question, assistRequest.question)) {
            return false;
        }
        return CandidateUtils.areEqual(this.action, assistRequest.action);
    }

    public final int hashCode() {
        String question = this.question;
        // A null field contributes 0, so a request with both fields null hashes to 0.
        int hashCode = (question == null ? 0 : question.hashCode()) * 31;
        QueryInfo queryInfo = this.action;
        return hashCode + (queryInfo != null ? queryInfo.hashCode() : 0);
    }

    public final String toString() {
        return "AssistRequest(question=" + this.question + ", action=" + this.action + ")";
    }
}
