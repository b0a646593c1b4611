/*
 * Keeps a list of chats or notes in memory, backed by an encrypted JSON file. Reads go through
 * refresh or syncState, which load the file once on the IO dispatcher and then serve the cached
 * MutableStateFlow value. Writes go through run, which first ensures the list is loaded, then
 * applies a transform under the mutex, saves the result and publishes it. appendMessage and
 * createNote are built on run, and both call source as a clock function, so they only suit the
 * note mode.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.util.UUID

/** Encrypted JSON store holding either chats (mode 0) or notes (mode 1). */
class DataStore private constructor(
    val mode: Byte,
    val file: File,
    val store: CryptoBox,
    clock: (() -> Long)?,
) {
    /**
     * Serializes the read-modify-write in run, but the one-time load in syncState happens outside
     * it.
     */
    val mutex = Mutex()
    val state = MutableStateFlow<List<Any>>(emptyList())

    /** Chats: the observable list itself; notes: the clock used for timestamps. */
    val source: Any = clock ?: state

    /** Chat store. */
    constructor(file: File, store: CryptoBox) : this(0, file, store, null)

    /** Note store, stamped with the system clock. */
    constructor(file: File, store: CryptoBox, tag: Byte) : this(1, file, store, { System.currentTimeMillis() })

    fun loadFromFile(): List<Any> {
        // A missing file yields an empty list without any decryption.
        if (!file.isFile) return emptyList()
        return if (mode.toInt() == 0) {
            try {
                // Any failure to read, decrypt or parse is logged by exception class name only and
                // gives an empty list, which the next save then overwrites.
                ChatsParser.parse(store.decrypt(file.readText(Charsets.UTF_8).trim()))
            } catch (e: Exception) {
                Log.w("APEX/Chats", "chat file unreadable; starting empty (" +
                    e.javaClass.simpleName + ")")
                emptyList()
            }
        } else {
            try {
                NotesParser.parse(store.decrypt(file.readText(Charsets.UTF_8).trim()))
            } catch (e: Exception) {
                Log.w("APEX/Notes", "notes file unreadable; starting empty (" +
                    e.javaClass.simpleName + ")")
                emptyList()
            }
        }
    }

    fun saveToFile(items: List<Any>) {
        file.parentFile?.mkdirs()
        // An empty list deletes the file rather than writing an empty array, and loadFromFile maps
        // a missing file back to an empty list.
        if (items.isEmpty()) {
            file.delete(); return
        }
        val json = if (mode.toInt() == 0) {
            val arr = JSONArray()
            for (ch in items) {
                // Every item must be a Chat in this mode; any other type throws ClassCastException
                // here.
                ch as Chat
                val msgs = JSONArray()
                for (m in ch.messages) msgs.put(
                    JSONObject()
                        .put("r", m.role.name)
                        .put("t", m.text)
                        .put("at", m.at)
                )
                arr.put(
                    JSONObject()
                        .put("id", ch.id)
                        .put("title", ch.title)
                        .put("created", ch.created)
                        .put("updated", ch.updated)
                        .put("messages", msgs)
                )
            }
            JSONObject().put("v", 1).put("chats", arr).toString()
        } else {
            val arr = JSONArray()
            for (note in items) {
                note as Note
                arr.put(
                    JSONObject()
                        .put("id", note.id)
                        .put("title", note.title)
                        .put("body", note.body)
                        .put("created", note.created)
                        .put("updated", note.updated)
                )
            }
            JSONObject().put("v", 1).put("notes", arr).toString()
        }
        // Writes to a sibling .tmp and renames it over the target. If the rename fails, the target
        // is deleted and the rename retried, and an IOException is thrown if that also fails.
        val tmp = File(file.parentFile, file.name + ".tmp")
        tmp.writeText(store.encrypt(json), Charsets.UTF_8)
        if (!tmp.renameTo(file)) {
            file.delete(); if (!tmp.renameTo(file)) {
            throw IOException("Couldn't replace " + file.name)
        }
        }
    }

    /**
     * Set only after the first load finishes; volatile so other threads see the change.
     */
    @Volatile
    var ready = false

    /** Loads once; after that reads come from memory. Returns the current list. */
    suspend fun refresh(): List<Any> {
        if (!ready) withContext(Dispatchers.IO) { state.value = loadFromFile(); ready = true }
        return state.value
    }

    /** Appends text to the note with the given title, persists, and returns it (null when none matches). */
    suspend fun appendMessage(title: String, text: String): Any? {
        var appended: Note? = null
        run { notes ->
            val key = Regex("\\s+").replace(title.trim(), " ").take(60)
            val now = (source as () -> Long)()
            notes.map { item ->
                val note = item as Note
                if (note.title.equals(key, ignoreCase = true)) {
                    var body = text.trim()
                    // A blank line separates old and new text: body "a " plus text " b" gives
                    // "a\n\nb".
                    if (note.body.isNotBlank()) body = note.body.trimEnd() + "\n\n" + body
                    // Keeps the last 50,000 characters, so the newest text survives trimming.
                    if (body.length > 50_000) body = body.takeLast(50_000)
                    // Every matching note is rewritten with the same id and created time; appended
                    // ends up holding the last match.
                    Note(note.id, note.title, body, note.created, now).also { appended = it }
                } else {
                    note
                }
            }
        }
        return appended
    }

    /** Read-modify-write inside the lock, then persist and publish. */
    suspend fun run(op: (List<Any>) -> List<Any>) {
        syncState()
        withContext(Dispatchers.IO) {
            mutex.withLock {
                // The result is saved before it is published, so if saveToFile throws, state keeps
                // the previous list.
                val updated = op(state.value)
                saveToFile(updated)
                state.value = updated
            }
        }
    }

    /** Creates a note, persists it, and returns it. */
    suspend fun createNote(title: String, body: String): Note {
        val d = (source as () -> Long)()
        val existing = ""
        var text = body.trim()
        if (existing.isNotBlank()) text = existing.trimEnd() + "\n\n" + text
        val note = Note(
            id = UUID.randomUUID().toString(),
            title = title.trim().replace(Regex("\\s+"), " ").take(60)
                .ifEmpty { "Note" },
            body = if (text.length > 50_000) text.takeLast(50_000) else text,
            created = d,
            updated = d
        )
        run { it + note }
        return note
    }

    suspend fun syncState() {
        if (!ready) withContext(Dispatchers.IO) { state.value = loadFromFile(); ready = true }
    }

    suspend fun findChatByTitle(title: String): Any? {
        val key = Regex("""\s+""").replace(title.trim(), " ").take(60)
        // Uses the same whitespace and length normalization as appendMessage before the
        // case-insensitive match.
        return refresh().firstOrNull { (it as Chat).title.equals(key, ignoreCase = true) }
    }

    suspend fun findById(id: String): Any? {
        // Both branches first make sure the file has been loaded, then search the cached list.
        if (mode.toInt() == 0) {
            syncState()
            return state.value.firstOrNull { (it as Chat).id == id }
        }
        return refresh().firstOrNull { (it as Note).id == id }
    }
}
