package unnamed

/** What is sent to the model: the system prompt, the chat turns, an optional screenshot, and whether JSON is wanted. */
class PromptRequest(
    @JvmField val system: String,
    @JvmField val messages: List<ChatTurn>,
    @JvmField val image: ByteArray?,
    @JvmField val json: Boolean,
)
