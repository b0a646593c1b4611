package unnamed

/** What the chat panel shows: a question, its answer and what can be done with it. */
data class ChatRequest(
    val id: String,
    val userPrompt: String? = null,
    val assistantResult: String = "",
    val speak: Boolean = false,
    val imageMimeType: ContentType = ContentType.TEXT,
    val actions: List<ChatAction> = emptyList(),
    val screenAware: Boolean = false,
    val rewriteExtraStep: Boolean = false,
    val prettyLabel: String = "",
    val continueConversation: Boolean = false,
    val revealBefore: Boolean = false,
    val historyTurns: List<PendingChatMessage> = emptyList(),
)
