package unnamed

import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.Preferences

/**
 * A settings edit handed to the store's updateData. Variant 2 (the one the code builds, in
 * SaveApiKey) writes the AI panel's inputs: the OpenAI-compatible endpoint and model, the
 * temperature and token streaming.
 */
class AppendBlock(
    private val endpointState: MutableState<Any?>,
    private val modelState: MutableState<Any?>,
    private val temperatureState: MutableState<Any?>,
    private val tokenState: MutableState<Any?>,
    private val variant: Int,
) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(preferences: Preferences): Preferences {
        // Edits a mutable copy; the store saves what is returned.
        val edited = preferences.toMutablePreferences()
        // The casts throw when a state holds another type. Endpoint and model must be Strings,
        // temperature any Number, streaming a Boolean.
        edited[PreferenceKeys.openaiBaseUrl.key] = endpointState.value as String
        edited[PreferenceKeys.openaiModel.key] = modelState.value as String
        edited[PreferenceKeys.temperature.key] = (temperatureState.value as Number).toFloat()
        edited[PreferenceKeys.streaming.key] = tokenState.value as Boolean
        return edited
    }
}
