package unnamed

/** Actions offered on an answer. */
enum class ChatAction { COPY, SPEAK, NOTE }
