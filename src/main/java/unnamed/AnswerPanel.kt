package unnamed

/** The answer card: the question, the answer text so far, whether it is still coming, and the whole answer once done. */
data class AnswerPanel(
    val question: String,
    val text: String = "",
    val loading: Boolean = true,
    val finalText: String? = null,
    /** Whether a screenshot is attached to the question (null: none asked for), or why it could not be. */
    val screenshotAttached: Boolean? = null,
    val screenshotError: String? = null,
    /** Whether the answer still types itself out, and whether it can be inserted into the focused field or opened in the app. */
    val animating: Boolean = false,
    val allowInsert: Boolean = false,
    val allowOpen: Boolean = false,
)
