package unnamed

/** The chat panel's state: what it is doing, the card it shows (an answer, a confirm or error card), and the notes and chats it lists. */
data class ChatState(
    val status: ChatStatus = ChatStatus.READY,
    val panel: Any? = null,
    val notes: List<Any> = emptyList(),
    val chats: List<Any> = emptyList(),
)
