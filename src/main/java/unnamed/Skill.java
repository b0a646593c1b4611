/*
 * Immutable description of an assistant skill. It holds the id, name and description; the screen
 * types, packages and keywords it relates to; its priority, instructions and actions; and two
 * flags. The constructor fills defaulted arguments from a bit mask, and equals, hashCode and
 * toString cover all eleven fields.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class Skill {
    public final List actions;
    public final boolean always;
    public final String description;
    public final String instructions;
    public final List keywords;
    public final Set packages;
    public final byte priority;
    public final boolean needsFocusedField;
    public final String skillId;
    public final Set screenTypes;
    public final String skillName;

    public Skill(String skillId, String skillName, String description, Set screenTypes, Set packages, List keywords,
                 int priority, String instructions, List actions, int mask) {
        EmptySet emptySet = EmptySet.INSTANCE;
        // Bit 32 replaces keywords with the shared empty list. Bits 8, 16 and 512 below likewise
        // swap in the empty set for screenTypes and packages and an empty string for instructions.
        if ((mask & 32) != 0) {
            keywords = Constants.EMPTY_LIST;
        }
        screenTypes = (mask & 8) != 0 ? emptySet : screenTypes;
        packages = (mask & 16) != 0 ? emptySet : packages;
        // The two flags have no parameters and come only from the mask: a clear bit 64 or 128
        // makes always or needsFocusedField true. For example, mask 72 (8 + 64) gives empty screen
        // types, always false and needsFocusedField true.
        boolean always = (mask & 64) == 0;
        boolean needsFocusedField = (mask & 128) == 0;
        instructions = (mask & 512) != 0 ? "" : instructions;
        this.skillId = skillId;
        this.skillName = skillName;
        this.description = description;
        this.screenTypes = screenTypes;
        this.packages = packages;
        this.keywords = keywords;
        this.always = always;
        this.needsFocusedField = needsFocusedField;
        // Priority is narrowed to a byte, so values outside -128 to 127 wrap; for example, 200 is
        // stored as -56.
        this.priority = (byte) priority;
        this.instructions = instructions;
        this.actions = actions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Skill) {
                Skill skill = (Skill) obj;
                // Two skills are equal only when every field matches, and collections are compared
                // with their own equals.
                return this.skillId.equals(skill.skillId) && this.skillName.equals(skill.skillName) && this.description.equals(skill.description) && this.screenTypes.equals(skill.screenTypes) && this.packages.equals(skill.packages) && this.keywords.equals(skill.keywords) && this.always == skill.always && this.needsFocusedField == skill.needsFocusedField && this.priority == skill.priority && this.instructions.equals(skill.instructions) && this.actions.equals(skill.actions);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines every field that equals compares, starting from skillId and adding actions
        // last.
        return this.actions.hashCode() + DataClassUtils.hashString(DataClassUtils.hashInt(this.priority, DataClassUtils.hashBoolean(DataClassUtils.hashBoolean((this.keywords.hashCode() + ((this.packages.hashCode() + ((this.screenTypes.hashCode() + DataClassUtils.hashString(DataClassUtils.hashString(this.skillId.hashCode() * 31, 31, this.skillName), 31, this.description)) * 31)) * 31)) * 31, 31, this.always), 31, this.needsFocusedField), 31), 31, this.instructions);
    }

    @Override
    public final String toString() {
        String id = this.skillId;
        String name = this.skillName;
        String description = this.description;
        Set screenTypes = this.screenTypes;
        Set packages = this.packages;
        List keywords = this.keywords;
        boolean always = this.always;
        boolean needsFocusedField = this.needsFocusedField;
        byte priority = this.priority;
        String instructions = this.instructions;
        List actions = this.actions;
        // The id and name fields appear as id= and name=, not under their field names.
        StringBuilder builder = DataClassUtils.builderOf("Skill(id=", id, ", name=", name, ", description=");
        builder.append(description);
        builder.append(", screenTypes=");
        builder.append(screenTypes);
        builder.append(", packages=");
        builder.append(packages);
        builder.append(", keywords=");
        builder.append(keywords);
        builder.append(", always=");
        builder.append(always);
        builder.append(", needsFocusedField=");
        builder.append(needsFocusedField);
        builder.append(", priority=");
        builder.append(priority);
        builder.append(", instructions=");
        builder.append(instructions);
        builder.append(", actions=");
        builder.append(actions);
        builder.append(")");
        return builder.toString();
    }
}
