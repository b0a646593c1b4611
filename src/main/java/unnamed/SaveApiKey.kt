package unnamed

import androidx.compose.runtime.MutableState

// Saves the settings, then the entered key if there is one, and reports "Saved".
internal class SaveApiKey(
    private val services: AppContainer,
    private val preferences: ApexSettings,
    private val endpointState: MutableState<Any?>,
    private val modelState: MutableState<Any?>,
    private val temperatureState: MutableState<Any?>,
    private val tokenState: MutableState<Any?>,
    private val apiKeyInput: MutableState<Any?>,
    private val statusMessage: MutableState<Any?>,
) {
    suspend fun save() {
        // Settings are written before the key, so they are saved even when the key input is blank.
        services.settings.store.updateData(AppendBlock(endpointState, modelState, temperatureState, tokenState, 2))
        saveKey()
    }

    // Blank input keeps the saved key, so other settings can be changed without
    // re-pasting it. The key is stored as a backend token for the APEX backend,
    // as a Gemini API key for Gemini, otherwise as an OpenAI API key.
    private suspend fun saveKey() {
        if ((apiKeyInput.value as String).isNotBlank()) {
            val keyType =
                if (preferences.backend == BackendType.APEX_BACKEND) {
                    KeyType.BACKEND_TOKEN
                } else {
                    if (preferences.backend == BackendType.GEMINI) KeyType.GEMINI_API_KEY else KeyType.OPENAI_API_KEY
                }
            services.secrets.put(keyType, apiKeyInput.value as String)
            // The input is cleared only after a key is stored, so a repeated save with no new
            // input leaves the stored key unchanged.
            apiKeyInput.value = ""
        }
        // The message is set whether or not a key was entered.
        statusMessage.value = "Saved"
    }
}
