package unnamed

import android.util.Log
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import kotlin.text.Charsets

/**
 * Persists routines to [file], encrypted with [cipher]. A record holds a saved request,
 * so it is encrypted to keep the task text out of an unencrypted file.
 */
class RoutineStore(
    private val file: File,
    private val cipher: CryptoBox,
) {
    private val mutex = Mutex()
    @Volatile
    private var loaded = false
    private val routines = MutableStateFlow<List<Routine>>(emptyList())

    suspend fun loadRoutines(): List<Routine> {
        // The flag is rechecked only outside the lock, so two first callers can both read the
        // file; the second read replaces the first with the same contents.
        if (!loaded) withContext(Dispatchers.IO) { mutex.withLock { routines.value = readRoutines(); loaded = readable() } }
        return routines.value
    }

    /** Atomically update the list and write it to disk. */
    suspend fun updateRoutines(update: (List<Routine>) -> List<Routine>) {
        if (!loaded) withContext(Dispatchers.IO) { mutex.withLock { routines.value = readRoutines(); loaded = readable() } }
        // Reading the current list, applying update and writing all happen under one lock hold, so
        // concurrent updates cannot lose each other's changes. A file that couldn't be read is
        // not written over, so its routines are there when it reads again.
        withContext(Dispatchers.IO) { mutex.withLock {
            if (!loaded) throw IOException("Couldn't read ${file.name}")
            val updated = update(routines.value)
            routines.value = updated
            writeRoutines(updated)
        } }
    }

    suspend fun findById(id: String): Routine? {
        return loadRoutines().find { it.id == id }
    }

    /**
     * Any existing routine with the same id is dropped and the new one appended, so a save moves
     * it to the end of the list.
     */
    suspend fun saveRoutine(routine: Routine) = updateRoutines { list -> list.filterNot { it.id == routine.id } + routine }

    // An empty list deletes the file, so a file that gave no routines couldn't be read.
    private fun readable() = routines.value.isNotEmpty() || !file.isFile

    fun readRoutines(): List<Routine> {
        val empty = emptyList<Routine>()
        if (!file.isFile) return empty
        return try {
            // Any decrypt or parse failure lands in the catch below and yields an empty list
            // rather than an error.
            val obj = JSONObject(cipher.decrypt(file.readText(Charsets.UTF_8).trim().toString()))
            val arr = obj.optJSONArray("routines") ?: JSONArray()
            (0 until arr.length()).mapNotNull { arr.optJSONObject(it)?.let { r -> parseRoutine(r) } }
        } catch (e: Exception) {
            Log.w("APEX/Routines", "routines unreadable; starting empty (${e.javaClass.simpleName})")
            empty
        }
    }

    private fun parseRoutine(r: JSONObject): Routine = Routine(
        r.getString("id"), r.getString("name"), r.getString("request"), r.getString("task"),
        PromptBuilder.parseSchedule(r.getJSONObject("schedule")), r.optBoolean("enabled"),
        if (r.isNull("next")) null else r.getLong("next"), if (r.isNull("pending")) null else r.getLong("pending"),
        r.optBoolean("approved"), if (r.isNull("last")) null else r.getLong("last"), if (r.isNull("result")) null else r.getString("result"),
    )

    fun writeRoutines(list: List<Routine>) {
        file.parentFile?.mkdirs()
        // An empty list deletes the file instead of writing an empty record, and readRoutines
        // treats a missing file as empty.
        if (list.isEmpty()) { file.delete(); return }
        val root = JSONObject().put("v", 1)
        val arr = JSONArray()
        for (r in list) {
            val sch = JSONObject().put("h", r.schedule.hour).put("m", r.schedule.minute)
                .put("days", JSONArray(r.schedule.days.toList())).put("once", r.schedule.onceDate?.toString() ?: JSONObject.NULL)
            arr.put(JSONObject().put("id", r.id).put("name", r.name).put("request", r.request).put("task", r.task)
                .put("schedule", sch).put("enabled", r.enabled)
                .put("next", r.nextAt ?: JSONObject.NULL).put("pending", r.pendingSince ?: JSONObject.NULL)
                .put("approved", r.approved)
                .put("last", r.lastRunAt ?: JSONObject.NULL)
                .put("result", r.lastResult ?: JSONObject.NULL))
        }
        root.put("routines", arr)
        // Writing to a sibling temp file and renaming keeps the old file whole if encryption or
        // the write fails partway.
        val tmp = File(file.parentFile, file.name + ".tmp")
        tmp.writeText(cipher.encrypt(root.toString()), Charsets.UTF_8)
        // Where rename cannot replace an existing file, the target is deleted first; between the
        // two steps no routines file exists.
        if (!tmp.renameTo(file)) { file.delete(); if (!tmp.renameTo(file)) throw IOException("Couldn't replace ${file.name}") }
    }
}
