package unnamed

import android.view.accessibility.AccessibilityNodeInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The overlay's chat controller: the panel's state, the chats and notes it opens, its status line. */
class ChatViewModel(val services: AppContainer) {
    val uiState = MutableStateFlow(ChatState())
    val aiService = AiService(services.chats)
    val sessions = ChatSessions(aiService)
    val history = ChatHistory(services.chats, aiService)
    val flow = NotesFlow(services.notes)
    val clipboard = Clipboard(services.app)
    var screenNode: AccessibilityNodeInfo? = null

    /** The last status message and its level. */
    val statusMessage = MutableStateFlow<Pair<String, StatusLevel>?>(null)

    fun showStatus(text: String, level: StatusLevel) {
        statusMessage.value = text to level
    }

    /** Lists the notes and chats again. */
    suspend fun reload() {
        val notes = services.notes.refresh()
        val chats = services.chats.refresh()
        uiState.update { it.copy(notes = notes, chats = chats) }
    }

    /** A fresh chat, its question [prompt]. */
    fun newChat(prompt: String) = ChatRequest(id = java.util.UUID.randomUUID().toString(), userPrompt = prompt)

    /**
     * "Add to note": [text] is appended to the note "Notes" (made when missing) when [append],
     * otherwise it becomes a new note titled by its start.
     */
    suspend fun applyNoteAction(text: String, append: Boolean) {
        val notes = flow.dataStore
        if (!append) notes.createNote(text, text)
        else if (notes.appendMessage("Notes", text) == null) notes.createNote("Notes", text)
        reload()
    }

    companion object {
        /** The text a screen node shows, or null when it shows none. */
        @JvmStatic
        fun snapshotText(node: AccessibilityNodeInfo): String? = node.text?.toString()
    }
}
