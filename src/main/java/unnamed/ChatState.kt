package unnamed

/** The chat panel's state, and the notes and chats it lists. */
data class ChatState(
    val status: ChatStatus = ChatStatus.READY,
    val request: ChatRequest? = null,
    val notes: List<Any> = emptyList(),
    val chats: List<Any> = emptyList(),
    /** Whether the assistant is shown. */
    val visible: Boolean = false,
    /** The card shown besides a chat: an answer (AnswerPanel), a confirm or an error card. */
    val panel: Any? = null,
)
