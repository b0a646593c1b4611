package unnamed

/** The notes as the chat panel opens them, over the notes store. */
class NotesFlow(val dataStore: DataStore) {
    /** The note with [id] as a request the panel shows; null when it no longer exists. */
    suspend fun loadNote(id: String): ChatRequest? = (dataStore.findById(id) as Note?)?.let {
        // The body serves as both the answer and its label, and the title becomes the prompt.
        ChatRequest(id = it.id, userPrompt = it.title, assistantResult = it.body, prettyLabel = it.body)
    }
}
