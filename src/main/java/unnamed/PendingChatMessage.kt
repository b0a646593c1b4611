package unnamed

/** An earlier turn of a chat carried into a reopened chat's request. */
data class PendingChatMessage(val text: String, val isUser: Boolean)
