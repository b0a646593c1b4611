package unnamed

/** The turns of the chat being continued: each answered question and its answer. */
class ChatHistory {
    private val turns = mutableListOf<ChatTurn>()

    fun entries(): List<ChatTurn> = synchronized(turns) { turns.toList() }

    /** Adds the question [title] and its [answer]; [persist] is the save-history setting. */
    suspend fun save(title: String, answer: String, persist: Boolean) {
        synchronized(turns) {
            turns += ChatTurn(MessageRole.USER, title)
            turns += ChatTurn(MessageRole.MODEL, answer)
        }
    }
}
