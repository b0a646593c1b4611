package unnamed

/** The last event of an answer: the model that gave it. */
data class ThinkingRequest(val model: String)
