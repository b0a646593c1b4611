package unnamed

/** What a menu bubble does: ask, the More card, or a skill's action for the screen. */
enum class ActionKind { ASK, MORE, SKILL }

/** The tone of a toast (the code's other name for the status level). */
typealias Tone = StatusLevel
