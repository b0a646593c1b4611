package unnamed

/** The answer card: the question, the answer text so far, whether it is still coming, and the whole answer once done. */
data class AnswerPanel(
    val question: String,
    val text: String = "",
    val loading: Boolean = true,
    val finalText: String? = null,
)
