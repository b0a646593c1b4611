package unnamed

/** One message of a chat: who said it, what, and when. */
data class ChatTurn @JvmOverloads constructor(
    val role: MessageRole,
    val text: String,
    val at: Long = System.currentTimeMillis(),
)
