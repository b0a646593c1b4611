package unnamed

/** The controller's chat sessions. */
class ChatSessions(aiService: AiService) {
    /**
     * Built once per ChatSessions, over the AiService passed in.
     */
    val controller = SessionController(aiService)
}
