package unnamed

/** A saved chat of the chats store (DataStore mode 0): its turns in the order they were said. */
data class Chat(
    val id: String,
    val title: String,
    val created: Long,
    val updated: Long,
    val messages: List<ChatTurn>,
)
