/*
 * An immutable record of one scheduled routine: its identity and text, a schedule, enabled and
 * approval flags, and nullable timestamps and last result. Instances are not changed in place;
 * copy builds a new one that swaps in only the chosen run-state fields, while equals, hashCode and
 * toString all cover the same eleven fields.
 */
package unnamed;

/**
 * A scheduled routine: its request and task, schedule, enabled and approval state, and the timestamps and result of
 * its runs.
 */
public final class Routine {

    public final String id;
    public final String name;
    public final String request;
    public final String task;
    public final DeadlineCalculator schedule;
    public final boolean enabled;
    /**
     * Null is a valid value here and in pendingSince, lastRunAt and lastResult; equals and
     * hashCode handle it.
     */
    public final Long nextAt;
    public final Long pendingSince;
    public final boolean approved;
    public final Long lastRunAt;
    public final String lastResult;

    public Routine(final String id, final String name, final String request, final String task, final DeadlineCalculator schedule, final boolean enabled, final Long nextAt, final Long pendingSince, final boolean approved, final Long lastRunAt, final String lastResult) {
        this.id = id;
        this.name = name;
        this.request = request;
        this.task = task;
        this.schedule = schedule;
        this.enabled = enabled;
        this.nextAt = nextAt;
        this.pendingSince = pendingSince;
        this.approved = approved;
        this.lastRunAt = lastRunAt;
        this.lastResult = lastResult;
    }

    /**
     * The first five fields always come from r. For each of the six state fields, a set bit in i
     * keeps r's value and a clear bit takes the argument: 32 enabled, 64 nextAt, 128 pendingSince,
     * 256 approved, 512 lastRunAt, 1024 lastResult. For example, i = 1984 (every bit but 64) keeps
     * everything except nextAt, so a call with i = 1984 only moves the next run time.
     */
    public static Routine copy(final Routine r, final boolean enabled, final Long nextAt, final Long pendingSince, final boolean approved, final Long lastRunAt, final String lastResult, final int i) {
        return new Routine(r.id, r.name, r.request, r.task, r.schedule, (i & 32) != 0 ? r.enabled : enabled, (i & 64) != 0 ? r.nextAt : nextAt, (i & 128) != 0 ? r.pendingSince : pendingSince, (i & 256) != 0 ? r.approved : approved, (i & 512) != 0 ? r.lastRunAt : lastRunAt, (i & 1024) != 0 ? r.lastResult : lastResult);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Routine)) {
            return false;
        }
        Routine other = (Routine) o;
        // id, name, request, task and schedule are dereferenced directly, so a null in any of them
        // on this instance throws NullPointerException.
        return this.id.equals(other.id) && this.name.equals(other.name) && this.request.equals(other.request) && this.task.equals(other.task) && this.schedule.equals(other.schedule) && this.enabled == other.enabled && CandidateUtils.areEqual(this.nextAt, other.nextAt) && CandidateUtils.areEqual(this.pendingSince, other.pendingSince) && this.approved == other.approved && CandidateUtils.areEqual(this.lastRunAt, other.lastRunAt) && CandidateUtils.areEqual(this.lastResult, other.lastResult);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals compares them, each step multiplying by 31, so
        // equal routines hash alike.
        int hash = ObjectHelpers.hashWithString(ObjectHelpers.hashWithString(ObjectHelpers.hashWithString(this.id.hashCode() * 31, 31, this.name), 31, this.request), 31, this.task);
        int scheduleHash = ((ObjectHelpers.hashWithBoolean((this.schedule.hashCode() + hash) * 31, 31, this.enabled) + (this.nextAt == null ? 0 : this.nextAt.hashCode())) * 31) + (this.pendingSince == null ? 0 : this.pendingSince.hashCode());
        int approvedHash = ObjectHelpers.hashWithBoolean(scheduleHash * 31, 31, this.approved);
        Long lastRunAt = this.lastRunAt;
        // A null field adds 0 rather than throwing.
        int runHash = (approvedHash + (lastRunAt == null ? 0 : lastRunAt.hashCode())) * 31;
        String lastResult = this.lastResult;
        return runHash + (lastResult != null ? lastResult.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Produces text of the form Routine(id=..., name=..., ...), naming all eleven fields.
        return ObjectHelpers.finishToString(ObjectHelpers.startToString("Routine(id=", this.id, ", name=", this.name, ", request=").append(this.request).append(", task=").append(this.task)
                .append(", schedule=").append(this.schedule).append(", enabled=").append(this.enabled).append(", nextAt=").append(this.nextAt)
                .append(", pendingSince=").append(this.pendingSince).append(", approved=").append(this.approved).append(", lastRunAt=").append(this.lastRunAt)
                .append(", lastResult="), this.lastResult, ")");
    }
}
