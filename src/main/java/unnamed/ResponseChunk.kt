package unnamed

/** A piece of answer text, as a provider streams it. */
data class ResponseChunk(val text: String)
