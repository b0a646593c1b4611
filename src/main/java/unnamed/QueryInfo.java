package unnamed;

/** The skill and the action of it that a request runs. */
public final class QueryInfo {
    public final Skill context;
    public final SkillAction preset;

    public QueryInfo(Skill context, SkillAction preset) {
        this.context = context;
        this.preset = preset;
    }

    @Override
    public boolean equals(Object obj) {
        // Both fields must be non-null, since equals and hashCode call methods on them.
        return this == obj || (obj instanceof QueryInfo && context.equals(((QueryInfo) obj).context) && preset.equals(((QueryInfo) obj).preset));
    }

    @Override
    public int hashCode() {
        return context.hashCode() * 31 + preset.hashCode();
    }
}
