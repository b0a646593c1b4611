package unnamed

/** What the chat panel is doing. */
enum class ChatStatus { READY, RESPONDING, COLLAPSED }
