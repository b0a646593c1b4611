package unnamed

import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import org.json.JSONObject

/**
 * The app's secrets (API keys, the backend token), each under its [KeyType.key] name. The file
 * holds them as one JSON object encrypted with the app's [CryptoBox]; an unreadable file reads as
 * no secrets.
 */
class SecretStore(private val file: File, private val crypto: CryptoBox) {
    /**
     * Loaded once at construction. Reads after that come from memory, not from the file.
     */
    private val secrets = MutableStateFlow(load())

    private fun load(): Map<String, String> {
        // A missing file reads as no secrets.
        if (!file.exists()) return emptyMap()
        return try {
            val json = JSONObject(crypto.decrypt(file.readText()))
            json.keys().asSequence().associateWith { json.getString(it) }
        } catch (e: Exception) {
            // A wrong key, a corrupt file or non-JSON content all read as no secrets. The next put
            // then writes over the file.
            emptyMap()
        }
    }

    fun get(type: KeyType): String? = secrets.value[type.key]

    /** Stores [value] under [type]'s name, encrypted, replacing the one stored before. */
    @Synchronized
    fun put(type: KeyType, value: String) {
        val updated = secrets.value + (type.key to value)
        file.parentFile?.mkdirs()
        // Writing to a temp file and renaming it means a failed write leaves the old file in
        // place.
        val tmp = File(file.path + ".tmp")
        tmp.writeText(crypto.encrypt(JSONObject(updated).toString()))
        if (!tmp.renameTo(file)) error("Couldn't replace " + file.name)
        // Memory is updated only after the rename succeeds, so it never holds a value the file
        // lacks.
        secrets.value = updated
    }

    /** Forgets the secret stored under [type]. */
    @Synchronized
    fun remove(type: KeyType) {
        val updated = secrets.value - type.key
        file.parentFile?.mkdirs()
        file.writeText(crypto.encrypt(JSONObject(updated).toString()))
        secrets.value = updated
    }

    /** The Gemini API key (the default backend's), or null, now and after each change. */
    fun keyFlow(): Flow<String?> = secrets.map { it[KeyType.GEMINI_API_KEY.key] }
}
