package unnamed

/** What a menu bubble does: ask, the More card, or a skill's action for the screen. */
enum class ActionKind { ASK, MORE, SKILL }

/** A bubble of the overlay's menu: its label and icon, and the skill action it runs (for SKILL). */
data class MenuAction(
    val id: String,
    val label: String,
    val icon: String,
    val kind: ActionKind,
    val skill: Skill?,
    val action: SkillAction?,
)

/** The tone of a toast (the code's other name for the status level). */
typealias Tone = StatusLevel
