package unnamed

import dev.aim.apex.ApexApplication
import android.content.ClipboardManager
import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Chats and notes in the encrypted stores the app's container holds, and the note actions. */
@RunWith(RobolectricTestRunner::class)
class NotesAndChatsTest {
    private val app = RuntimeEnvironment.getApplication() as ApexApplication
    private val container = app.container

    /** The app after a restart: new stores on the same files. */
    private fun reopened(store: DataStore) =
        if (store === container.chats) DataStore(store.file, container.crypto) else DataStore(store.file, container.crypto, 1)

    @Test
    fun chatIsSavedListedFoundReopenedAndDeleted() = runBlocking {
        val vm = ChatViewModel(container)
        vm.history.save("What is the capital of France?", "Paris.", true)
        vm.history.save("And of Italy?", "Rome.", true)
        // Each reset starts a new chat, so the next save does not join the previous one.
        vm.sessions.controller.reset()
        // A save with false stays out of the store; the reopened list below does not have it.
        vm.history.save("Kept only here", "Not saved.", false)
        vm.sessions.controller.reset()
        vm.history.save("Second chat", "Yes.", true)

        // A new store on the same file shows the saves reached disk and not just memory; chats
        // come newest first.
        val chats = reopened(container.chats).refresh().map { it as Chat }
        assertEquals(listOf("Second chat", "What is the capital of France?"), chats.map { it.title })
        // Lookup ignores case and treats runs of spaces as one.
        val first = container.chats.findChatByTitle("what is the  capital of france?") as Chat
        // Two saves, each a user and an assistant message.
        assertEquals(4, first.messages.size)

        // With 2 and a chat id, the last turn becomes the request's prompt and result, the earlier
        // turns its history, and the status RESPONDING.
        NoteActionCoroutine(vm, first.id, 2)
        val state = vm.uiState.value
        assertEquals(ChatStatus.RESPONDING, state.status)
        assertEquals("And of Italy?", state.request!!.userPrompt)
        assertEquals("Rome.", state.request!!.assistantResult)
        assertEquals(listOf(PendingChatMessage("What is the capital of France?", true), PendingChatMessage("Paris.", false)),
            state.request!!.historyTurns)

        container.chats.run(NoteRequest.Delete(first.id))
        assertEquals(listOf("Second chat"), reopened(container.chats).refresh().map { (it as Chat).title })
        vm.sessions.controller.reset()
        // The deleted chat now gives a warning instead of a request.
        NoteActionCoroutine(vm, first.id, 2)
        assertEquals("Chat not found." to StatusLevel.WARNING, vm.statusMessage.value)
    }

    @Test
    fun noteIsCreatedAppendedListedOpenedCopiedAndDeleted() = runBlocking {
        val vm = ChatViewModel(container)
        // With 6 the texts are appended to one note titled "Notes"; with 5 the text gets a note
        // titled by itself.
        NoteActionCoroutine(vm, "Buy milk", 6)
        NoteActionCoroutine(vm, "Buy bread", 6)
        NoteActionCoroutine(vm, "Paris is the capital of France.", 5)
        val notes = vm.uiState.value.notes.map { it as Note }
        assertEquals(listOf("Notes", "Paris is the capital of France."), notes.map { it.title })
        // Appended texts are joined by a blank line.
        assertEquals("Buy milk\n\nBuy bread", notes[0].body)
        assertEquals(notes, reopened(container.notes).refresh())

        // With 3 and a note id, the note's body becomes the assistant result.
        NoteActionCoroutine(vm, notes[0].id, 3)
        assertEquals("Buy milk\n\nBuy bread", vm.uiState.value.request!!.assistantResult)

        // With 4 the given text goes to the system clipboard.
        NoteActionCoroutine(vm, notes[0].body, 4)
        val clip = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Buy milk\n\nBuy bread", clip.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("✓ Copied" to StatusLevel.SUCCESS, vm.statusMessage.value)

        // With 1 and a note id the note is removed from the UI state and the file.
        NoteActionCoroutine(vm, notes[0].id, 1)
        assertEquals("✓ Note deleted" to StatusLevel.SUCCESS, vm.statusMessage.value)
        assertEquals(listOf(notes[1]), vm.uiState.value.notes)
        assertEquals(listOf(notes[1]), reopened(container.notes).refresh())
    }

    @Test
    fun filesHoldNoPlainTextAndAnUnreadableFileIsEmpty() = runBlocking {
        // Both stores must encrypt with the container's crypto, or the decrypt below would not
        // read them.
        assertSame(container.crypto, container.chats.store)
        assertSame(container.crypto, container.notes.store)
        ChatViewModel(container).history.save("secret question", "secret answer", true)
        container.notes.createNote("Diary", "secret body")
        for (store in listOf(container.chats, container.notes)) {
            assertEquals(app.filesDir, store.file.parentFile)
            val stored = store.file.readText()
            assertFalse(stored.contains("secret"))
            assertTrue(container.crypto.decrypt(stored).contains("secret"))
            // Changing the last four characters breaks the ciphertext; the reopened store then
            // lists nothing rather than throwing.
            store.file.writeText(stored.dropLast(4) + "AAAA")
            assertTrue(reopened(store).refresh().isEmpty())
        }
    }

    @Test
    fun chatsAreListedNewestFirstAndAContinuedChatMovesToTheFront() = runBlocking {
        val vm = ChatViewModel(container)
        vm.history.save("Old", "1", true)
        vm.sessions.controller.reset()
        vm.history.save("New", "2", true)
        val old = container.chats.findChatByTitle("Old") as Chat
        assertEquals(listOf("New", "Old"), container.chats.refresh().map { (it as Chat).title })
        // A loaded chat is continued by the next save and moves to the front.
        vm.aiService.loadChat(old.id)
        vm.history.save("Old again", "3", true)
        assertEquals(listOf("Old", "New"), reopened(container.chats).refresh().map { (it as Chat).title })
    }

    @Test
    fun titlesAreMatchedNormalisedAndIgnoringCase() = runBlocking {
        // A title is trimmed, whitespace runs collapse to one space, and at most 60 characters are
        // kept; a query is cut the same way, so the longer one still matches.
        val long = "word ".repeat(20)
        ChatViewModel(container).history.save("  Hello \n  World ", "hi", true)
        ChatViewModel(container).history.save(long, "long", true)
        assertEquals("Hello World", (container.chats.findChatByTitle("hello   world") as Chat).title)
        assertEquals(long.trim().take(60), (container.chats.findChatByTitle(long + " more") as Chat).title)
        // A shorter query does not match; the whole normalised title must match.
        assertNull(container.chats.findChatByTitle("Hello"))

        container.notes.createNote("  Shopping\tlist ", "eggs")
        // The appended text is trimmed, and the title is matched ignoring case, tabs and extra
        // spaces.
        assertEquals("eggs\n\nflour", (container.notes.appendMessage("SHOPPING LIST", " flour ") as Note).body)
        // No note with that title gives null and creates none.
        assertNull(container.notes.appendMessage("Other", "x"))
        // After this append the body holds only the 50,000 new characters; the earlier text is
        // gone.
        val big = container.notes.appendMessage("shopping list", "y".repeat(50_000)) as Note
        assertEquals("y".repeat(50_000), big.body)
    }
}
