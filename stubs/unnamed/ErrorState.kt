// Stands for androidx.datastore.preferences.core.Preferences / MutablePreferences, which the code names
// ErrorState: it holds the real Preferences and hands reads and writes on to it.
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.mutablePreferencesOf

class ErrorState(@JvmField val preferences: Preferences) {
    /** MutablePreferences(startFrozen = isError): true is emptyPreferences(), false an empty set that can be edited. */
    constructor(isError: Boolean) : this(if (isError) emptyPreferences() else mutablePreferencesOf())

    operator fun get(key: PreferenceKey): Any? = preferences[key.key]

    /** Sets or, with null, removes a value; only in an edit (MutablePreferences). */
    operator fun set(key: PreferenceKey, value: Any?) {
        val editable = preferences as MutablePreferences
        if (value == null) editable.remove(key.key) else editable[key.key] = value
    }

    override fun equals(other: Any?): Boolean = other is ErrorState && other.preferences == preferences

    override fun hashCode(): Int = preferences.hashCode()

    override fun toString(): String = preferences.toString()
}
