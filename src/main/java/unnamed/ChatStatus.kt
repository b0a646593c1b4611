package unnamed

/** What the overlay is doing (the code also calls it OverlayPhase and AssistantStatus): the handle alone, opening, the menu or panel. */
enum class ChatStatus { READY, RESPONDING, COLLAPSED, EXPANDING, THINKING, LISTENING }

/**
 * An alias, not a separate type: OverlayPhase values are ChatStatus values.
 */
typealias OverlayPhase = ChatStatus
