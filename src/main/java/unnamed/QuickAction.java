package unnamed;

/** A bubble of the overlay's menu (ApexTask calls it MenuAction): its label and icon, and the skill action it runs (for SKILL). */
public final class QuickAction {
    public final String id;
    public final String label;
    public final String icon;
    public final ActionKind kind;
    /**
     * The constructor stores every field as given; skill and action are what a SKILL bubble runs.
     */
    public final Skill skill;
    public final SkillAction action;

    public QuickAction(String id, String label, String icon, ActionKind kind, Skill skill, SkillAction action) {
        this.id = id;
        this.label = label;
        this.icon = icon;
        this.kind = kind;
        this.skill = skill;
        this.action = action;
    }
}
