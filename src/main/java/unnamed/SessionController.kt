package unnamed

/** Ends the current conversation, so the next question starts a new chat. */
class SessionController(private val aiService: AiService) {
    fun reset() {
        // Only the chat reference is cleared. No other state is reset here.
        aiService.currentChat = null
    }
}
