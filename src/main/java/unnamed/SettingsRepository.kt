package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * The settings store ("apex_settings", [store]) and the settings read from it ([data]), as the
 * app's container holds them.
 */
class SettingsRepository(@JvmField val store: DataStore<Preferences>) {
    /**
     * The settings now and after each change. A store that can't be read emits the defaults
     * through IoErrorHandler; any other failure reaches the collector.
     */
    @JvmField
    val data: Flow<ApexSettings> = SettingsData(store.data
        .map { ErrorState(it) }
        .catch { IoErrorHandler()(this, it) }
        .map { SettingsKt.readSettings(it) })

    /** The settings flow, marked as the flow the settings screen collects (StateSource). */
    private class SettingsData(flow: Flow<ApexSettings>) : Flow<ApexSettings> by flow, StateSource

    /** Saves [transform] of the current settings; observers of [data] get the result. */
    suspend fun update(transform: (ApexSettings) -> ApexSettings) {
        // Reading and writing happen inside one edit, so concurrent updates apply one after
        // another and none is lost.
        store.edit { write(it, transform(SettingsKt.readSettings(ErrorState(it)))) }
    }

    // Writes every setting under its key, and marks the one-time migrations done so that the
    // values written are read back as they are.
    private fun write(p: MutablePreferences, s: ApexSettings) {
        // Every field is written on each update, so each key ends up holding exactly what the
        // settings hold.
        p[PreferenceKeys.onboardingDone.key] = s.onboardingDone
        p[PreferenceKeys.assistantEnabled.key] = s.enabled
        // Some key names differ from field names: startAfterRestart is stored as startOnBoot,
        // readAloud as speakResponses, dockSide as edgeSide, backend as provider and model as
        // geminiModel.
        p[PreferenceKeys.startOnBoot.key] = s.startAfterRestart
        // Enums are stored by name, so renaming a constant changes the value stored.
        p[PreferenceKeys.edgeSide.key] = s.dockSide.name
        p[PreferenceKeys.edgeY.key] = s.edgeY
        p[PreferenceKeys.handleSize.key] = s.handleSize.name
        p[PreferenceKeys.characterSize.key] = s.characterSize
        p[PreferenceKeys.buttonSize.key] = s.buttonSize
        p[PreferenceKeys.menuLayout.key] = s.menuLayout.name
        p[PreferenceKeys.animations.key] = s.animations
        p[PreferenceKeys.voiceInput.key] = s.voiceInput
        p[PreferenceKeys.speakResponses.key] = s.readAloud
        p[PreferenceKeys.translateTarget.key] = s.translateTarget
        p[PreferenceKeys.answerLanguage.key] = s.answerLanguage
        p[PreferenceKeys.provider.key] = s.backend.name
        p[PreferenceKeys.geminiModel.key] = s.model
        p[PreferenceKeys.fastResponses.key] = s.fastResponses
        p[PreferenceKeys.openaiBaseUrl.key] = s.openaiBaseUrl
        p[PreferenceKeys.openaiModel.key] = s.openaiModel
        p[PreferenceKeys.backendUrl.key] = s.backendUrl
        p[PreferenceKeys.streaming.key] = s.streaming
        p[PreferenceKeys.temperature.key] = s.temperature
        p[PreferenceKeys.screenContext.key] = s.screenContext
        p[PreferenceKeys.screenshot.key] = s.screenshot
        p[PreferenceKeys.ocr.key] = s.ocr
        p[PreferenceKeys.projectionFallback.key] = s.projectionFallback
        p[PreferenceKeys.askTyping.key] = s.askTyping
        p[PreferenceKeys.askSending.key] = s.askSending
        p[PreferenceKeys.askSubmitting.key] = s.askSubmitting
        p[PreferenceKeys.askTapping.key] = s.askTapping
        p[PreferenceKeys.trustedAutomation.key] = s.trustedAutomation
        p[PreferenceKeys.privateMode.key] = s.privateMode
        p[PreferenceKeys.saveHistory.key] = s.saveHistory
        p[PreferenceKeys.theme.key] = s.theme.name
        p[PreferenceKeys.accentColor.key] = s.accentColor
        p[PreferenceKeys.edgeDefaultMigratedV2.key] = true
        p[PreferenceKeys.geminiModelMigratedV2.key] = true
        p[PreferenceKeys.history_default_migrated_v2.key] = true
        p[PreferenceKeys.theme_default_aimi_v1.key] = true
    }
}
