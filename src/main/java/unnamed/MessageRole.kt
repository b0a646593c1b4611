package unnamed

/** Who wrote a chat message: the user or the AI model. */
enum class MessageRole { USER, MODEL }
