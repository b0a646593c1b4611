package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/** The settings store's edit { } (kind 1): [block] changes a mutable copy of the preferences. */
class EditTask(private val block: JsonTask, completion: Any?, kind: Int) : suspend (Preferences) -> Preferences {
    /**
     * The block changes a copy of the current preferences, so keys absent from the backup keep
     * their values.
     */
    override suspend fun invoke(preferences: Preferences): Preferences =
        preferences.toMutablePreferences().also { block(it) }
}

/** A backup's settings (kind 5): each key written with its value's type. */
class JsonTask(private val settings: JSONObject, completion: Any?, kind: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        for (key in settings.keys()) {
            // Int is tested before Number, so any whole number goes to an int key, even for a
            // setting read as a float. A Long falls through to a float key. Null and nested values
            // are stored as their text.
            when (val value = settings.get(key)) {
                is Boolean -> prefs[booleanPreferencesKey(key)] = value
                is Int -> prefs[intPreferencesKey(key)] = value
                is Number -> prefs[floatPreferencesKey(key)] = value.toFloat()
                else -> prefs[stringPreferencesKey(key)] = value.toString()
            }
        }
    }
}

/** A backup's character packs, imported by SaveOverlayFrames.importCharacters. */
class CharacterImport(private val characters: CharacterManager, private val packs: JSONObject, completion: Any?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = SaveOverlayFrames.importCharacters(characters, packs)
}
