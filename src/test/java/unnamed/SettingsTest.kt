package unnamed

import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.mutablePreferencesOf
import dev.aim.apex.ApexApplication
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import okio.buffer
import okio.source

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication() as ApexApplication
    private val container = app.container

    /**
     * A bare holder for the panel's fields, which the save both reads and clears.
     */
    private fun state(initial: Any?) = object : MutableState<Any?> {
        override var value: Any? = initial
    }

    private fun read(vararg pairs: Pair<PreferenceKey, Any>): ApexSettings {
        val prefs = mutablePreferencesOf()
        for ((key, value) in pairs) prefs[key.key] = value
        // Builds preferences directly, so the read rules are tested without the store.
        return SettingsKt.readSettings(ErrorState(prefs))
    }

    @Test
    fun settingsAreReadFromTheStoreWithDefaultsAndMigrations() = runBlocking {
        val fresh = container.settings.data.first()
        assertEquals("gemini-flash-lite-latest", fresh.model)
        assertEquals(0.4f, fresh.temperature)
        assertTrue(fresh.streaming)
        assertEquals(BackendType.GEMINI, fresh.backend)
        // A fresh store reads exactly as the defaults.
        assertEquals(ApexSettings(), fresh)

        // Values from before the migrations: the old defaults give way, the others are ignored.
        container.settings.store.edit {
            // Until each one's migration flag is set, these stored values give way to the current
            // defaults.
            it[PreferenceKeys.geminiModel.key] = "gemini-flash-latest"
            it[PreferenceKeys.edgeY.key] = 0.42f
            it[PreferenceKeys.saveHistory.key] = false
            it[PreferenceKeys.theme.key] = "NEON_DARK"
        }
        val old = container.settings.data.first()
        assertEquals("gemini-flash-lite-latest", old.model)
        assertEquals(0.86f, old.edgeY)
        assertTrue(old.saveHistory)
        assertEquals(ChatTheme.AIMI, old.theme)

        container.settings.store.edit {
            // With the flags set, the stored values are read as they are.
            it[PreferenceKeys.geminiModelMigratedV2.key] = true
            it[PreferenceKeys.edgeDefaultMigratedV2.key] = true
            it[PreferenceKeys.history_default_migrated_v2.key] = true
            it[PreferenceKeys.theme_default_aimi_v1.key] = true
        }
        val migrated = container.settings.data.first()
        assertEquals("gemini-flash-latest", migrated.model)
        assertEquals(0.42f, migrated.edgeY)
        assertFalse(migrated.saveHistory)
        assertEquals(ChatTheme.NEON_DARK, migrated.theme)
    }

    @Test
    fun aChangedSettingIsSavedObservedAndReadAfterARestart() = runBlocking {
        // Starts collecting at once, before the update is written below.
        val observed = async(start = CoroutineStart.UNDISPATCHED) {
            container.settings.data.first { !it.saveHistory }
        }
        container.settings.update { it.copy(saveHistory = false, theme = ChatTheme.FROST, temperature = 0.9f) }
        val seen = observed.await()
        assertEquals(ChatTheme.FROST, seen.theme)
        assertEquals(0.9f, seen.temperature)

        // After a restart the app reads the store's file anew.
        val file = File(app.filesDir, "datastore/apex_settings.preferences_pb")
        // Reads the file with DataStore's own serializer, as a restarted app would.
        val stored = file.source().buffer().use { PreferencesSerializer.readFrom(it) }
        assertEquals(seen, SettingsKt.readSettings(ErrorState(stored)))
    }

    @Test
    fun savingTheApiKeyPanelWritesSettingsThenTheEncryptedKey() = runBlocking {
        val input = state("AIza-test-key")
        val status = state("")
        SaveApiKey(container, container.settings.data.first(), state("http://localhost:8080/v1"),
            state("local-model"), state(0.7f), state(false), input, status).save()

        val saved = container.settings.data.first()
        assertEquals("http://localhost:8080/v1", saved.openaiBaseUrl)
        assertEquals("local-model", saved.openaiModel)
        assertEquals(0.7f, saved.temperature)
        assertFalse(saved.streaming)
        // A saved key clears the input and reports "Saved".
        assertEquals("", input.value)
        assertEquals("Saved", status.value)
        assertEquals("AIza-test-key", container.secrets.get(KeyType.GEMINI_API_KEY))
        assertEquals("AIza-test-key", container.secrets.keyFlow().first())

        // The file holds no plain key, and a new store on it (after a restart) reads it back.
        val file = File(app.noBackupFilesDir, "secrets.enc")
        // The key is stored encrypted; a second store on the file still reads it.
        assertFalse(file.readText().contains("AIza"))
        assertEquals("AIza-test-key", SecretStore(file, container.crypto).get(KeyType.GEMINI_API_KEY))

        // A blank input keeps the stored key.
        input.value = "   "
        SaveApiKey(container, saved, state("x"), state("y"), state(0.5f),
            state(true), input, status).save()
        // A blank input leaves the stored key in place and the input as typed.
        assertEquals("AIza-test-key", container.secrets.get(KeyType.GEMINI_API_KEY))
        assertEquals("   ", input.value)
    }

    @Test
    fun eachBackendKeepsItsKeyUnderItsOwnName() = runBlocking {
        val states = { state("") }
        for ((backend, type) in listOf(BackendType.APEX_BACKEND to KeyType.BACKEND_TOKEN, BackendType.OPENAI to KeyType.OPENAI_API_KEY)) {
            // The settings' backend decides under which key type the input is stored.
            SaveApiKey(container, ApexSettings(backend = backend), states(), states(), state(0.4f),
                state(true), state("key-" + backend.name), states()).save()
            assertEquals("key-" + backend.name, container.secrets.get(type))
        }
        // No backend in the loop writes the Gemini key.
        assertNull(container.secrets.get(KeyType.GEMINI_API_KEY))
    }

    @Test
    fun aStoreThatCannotBeReadGivesTheDefaultsThroughIoErrorHandler() = runBlocking {
        File(app.filesDir, "datastore/apex_settings.preferences_pb").apply { parentFile!!.mkdirs() }
            .writeText("not a preferences proto")
        // A file that is not a preferences proto reads as the defaults instead of failing.
        assertEquals(ApexSettings(), container.settings.data.first())

        // Anything but an I/O failure goes on to the collector.
        try {
            // Only I/O failures are handled; anything else is rethrown.
            IoErrorHandler()(FlowCollector { }, IllegalStateException("bug"))
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("bug", e.message)
        }
    }

    @Test
    fun unknownNamesBlankValuesAndEmptyUrlsFollowTheReadRules() {
        val settings = read(
            PreferenceKeys.provider to "CLAUDE",
            PreferenceKeys.geminiModel to "  ",
            PreferenceKeys.openaiBaseUrl to "",
            PreferenceKeys.translateTarget to " ",
            PreferenceKeys.edgeY to 1.3f,
            PreferenceKeys.characterSize to 0,
        )
        // An unknown backend name gives Gemini, a blank model its default, and an empty URL stays
        // empty.
        assertEquals(BackendType.GEMINI, settings.backend)
        assertEquals("gemini-flash-lite-latest", settings.model)
        assertEquals("", settings.openaiBaseUrl)
        // A blank target gives English; edgeY is capped at 1.0 and characterSize raised to at
        // least 1.
        assertEquals("English", settings.translateTarget)
        assertEquals(1.0f, settings.edgeY)
        assertEquals(1, settings.characterSize)
    }
}
