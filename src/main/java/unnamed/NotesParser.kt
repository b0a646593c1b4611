package unnamed

import org.json.JSONArray
import org.json.JSONObject

/** Reads the notes file's JSON, as DataStore.saveToFile writes it in mode 1. */
object NotesParser {
    @JvmStatic
    fun parse(json: String): List<Any> {
        // A file without a "notes" array reads as no notes.
        val arr = JSONObject(json).optJSONArray("notes") ?: JSONArray()
        return (0 until arr.length()).map { i ->
            val n = arr.getJSONObject(i)
            // Only id is required and throws when missing; the other fields default to an empty
            // string or 0.
            Note(n.getString("id"), n.optString("title"), n.optString("body"), n.optLong("created"), n.optLong("updated"))
        }
    }
}
