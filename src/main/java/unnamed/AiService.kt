package unnamed

/** Holds the chat being continued; a saved chat can be loaded to become it. */
class AiService(private val chats: DataStore) {
    @Volatile
    var currentChat: Chat? = null

    /** Makes the saved chat with [id] the current one; null when there is none. */
    suspend fun loadChat(id: String): Chat? = (chats.findById(id) as Chat?)?.also { currentChat = it }
}
