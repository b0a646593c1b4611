package unnamed

import java.util.Arrays
import org.json.JSONArray
import org.json.JSONObject

/** Reads the chats file's JSON, as DataStore.saveToFile writes it in mode 0; and material3 buttons. */
object ChatsParser {
    @JvmStatic
    fun parse(json: String): List<Any> {
        // A document without a "chats" array parses to an empty list instead of throwing.
        val arr = JSONObject(json).optJSONArray("chats") ?: JSONArray()
        return (0 until arr.length()).map { i ->
            val ch = arr.getJSONObject(i)
            // A chat without "messages" gets no turns.
            val msgs = ch.optJSONArray("messages") ?: JSONArray()
            // Only "id" is required, and getString throws without it. A missing title reads as ""
            // and missing times as 0.
            Chat(
                ch.getString("id"),
                ch.optString("title"),
                ch.optLong("created"),
                ch.optLong("updated"),
                (0 until msgs.length()).map { j ->
                    val m = msgs.getJSONObject(j)
                    // The role is stored by constant name under "r". An unknown name makes valueOf
                    // throw, which fails the whole parse.
                    ChatTurn(MessageRole.valueOf(m.getString("r")), m.optString("t"), m.optLong("at"))
                },
            )
        }
    }

    /** androidx.collection's ContainerHelpers.binarySearch: the index of key in keys[0, size), or -(insertion point) - 1. */
    @JvmStatic
    fun binarySearch(keys: LongArray, size: Int, key: Long): Int = Arrays.binarySearch(keys, 0, size, key)

    // material3's buttons as the settings screens call them: sheet and textButton have
    // no defaults mask and are always enabled; menu and button take enabled from mask bit 2 or the argument.
    @JvmStatic
    fun sheet(onClick: Any?, modifier: Any?, unused: Boolean, a: Any?, b: Any?, c: Any?, content: Any?, composer: Any?, changed: Int) {
        Buttons.button(onClick, modifier, true, content, composer)
    }

    @JvmStatic
    fun textButton(onClick: Any?, modifier: Any?, unused: Boolean, a: Any?, b: Any?, c: Any?, content: Any?, composer: Any?, changed: Int) {
        Buttons.button(onClick, modifier, true, content, composer)
    }

    @JvmStatic
    fun menu(onClick: Any?, modifier: Any?, enabled: Boolean, a: Any?, b: Any?, c: Any?, d: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int) {
        // When bit 2 (value 4) of defaults is set, enabled keeps its default, so the button is
        // enabled whatever the argument says.
        Buttons.button(onClick, modifier, defaults and 4 != 0 || enabled, content, composer)
    }

    @JvmStatic
    fun button(onClick: Any?, modifier: Any?, enabled: Boolean, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int) {
        Buttons.button(onClick, modifier, defaults and 4 != 0 || enabled, content, composer)
    }
}
