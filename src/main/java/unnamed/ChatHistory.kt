package unnamed

import java.util.UUID

/** The chats kept from questions and answers, over the chats store. */
class ChatHistory(private val store: DataStore, private val aiService: AiService) {
    /**
     * Adds the question [title] and its [answer] to the current chat, or starts one titled as
     * findChatByTitle looks it up; the chat is written to the store, newest first, when [persist]
     * (the save-history setting).
     */
    /** The turns of the chat being continued. */
    fun entries(): List<ChatTurn> = aiService.currentChat?.messages.orEmpty()

    suspend fun save(title: String, answer: String, persist: Boolean) {
        val now = System.currentTimeMillis()
        val turns = listOf(ChatTurn(MessageRole.USER, title, now), ChatTurn(MessageRole.MODEL, answer, now))
        // A continued chat keeps its id and title; the question and answer are appended as two
        // turns.
        val chat = aiService.currentChat?.let { it.copy(updated = now, messages = it.messages + turns) }
            ?: Chat(UUID.randomUUID().toString(), Regex("\\s+").replace(title.trim(), " ").take(60), now, now, turns)
        aiService.currentChat = chat
        // Any stored copy with the same id is dropped first, so the chat appears once, at the
        // front.
        if (persist) store.run { chats -> listOf<Any>(chat) + chats.filterNot { (it as Chat).id == chat.id } }
    }
}
