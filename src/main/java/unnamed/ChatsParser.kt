package unnamed

import java.util.Arrays
import org.json.JSONArray
import org.json.JSONObject

/** Reads the chats file's JSON, as DataStore.saveToFile writes it in mode 0. */
object ChatsParser {
    @JvmStatic
    fun parse(json: String): List<Any> {
        val arr = JSONObject(json).optJSONArray("chats") ?: JSONArray()
        return (0 until arr.length()).map { i ->
            val ch = arr.getJSONObject(i)
            val msgs = ch.optJSONArray("messages") ?: JSONArray()
            Chat(
                ch.getString("id"),
                ch.optString("title"),
                ch.optLong("created"),
                ch.optLong("updated"),
                (0 until msgs.length()).map { j ->
                    val m = msgs.getJSONObject(j)
                    ChatTurn(MessageRole.valueOf(m.getString("r")), m.optString("t"), m.optLong("at"))
                },
            )
        }
    }

    /** androidx.collection's ContainerHelpers.binarySearch: the index of key in keys[0, size), or -(insertion point) - 1. */
    @JvmStatic
    fun binarySearch(keys: LongArray, size: Int, key: Long): Int = Arrays.binarySearch(keys, 0, size, key)
}
