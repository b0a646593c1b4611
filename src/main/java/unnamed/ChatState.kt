package unnamed

/** Whether the assistant is shown. */
data class ChatState(val visible: Boolean)
