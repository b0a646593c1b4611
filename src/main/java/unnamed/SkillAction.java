package unnamed;

import java.util.List;

/**
 * One action of a skill: its label and icon, the prompt it sends, and the result it asks for. Bits
 * in mask choose defaults in place of arguments: 16 gives a TEXT result, 128 no options; ready (the
 * screenshot helps) and includeProfile are true unless bit 32 or 64 is set.
 */
public final class SkillAction {
    public final String id;
    public final String label;
    public final String icon;
    public final String template;
    public final ContentType contentType;
    public final List options;
    public final boolean ready;
    public final boolean includeProfile;

    public SkillAction(String id, String label, String icon, String template, ContentType contentType, List options, int mask) {
        this.id = id;
        this.label = label;
        this.icon = icon;
        this.template = template;
        // The mask bits are independent. For example, 48 (16 + 32) gives a TEXT result and ready
        // false, while keeping options and includeProfile true.
        this.contentType = (mask & 16) != 0 ? ContentType.TEXT : contentType;
        this.options = (mask & 128) != 0 ? Constants.EMPTY_LIST : options;
        this.ready = (mask & 32) == 0;
        this.includeProfile = (mask & 64) == 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Only id and template count, so actions that differ only in label, icon or options are
        // equal. hashCode uses the same two fields.
        return this == obj || (obj instanceof SkillAction && id.equals(((SkillAction) obj).id) && template.equals(((SkillAction) obj).template));
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + template.hashCode();
    }

    @Override
    public String toString() {
        // Leaves out template and options.
        return "SkillAction(id=" + id + ", label=" + label + ", contentType=" + contentType + ")";
    }
}
