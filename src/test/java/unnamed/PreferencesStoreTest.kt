package unnamed

import dev.aim.apex.ApexApplication
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferencesStoreTest {
    @Test
    fun theCopiedReadBlocksReadWhatTheAppsStoreWrote() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as ApexApplication
        // Reads the very file the app's settings DataStore writes.
        val copy = NoteStore(File(app.filesDir, "datastore/apex_settings.preferences_pb"))
        // no file yet: empty preferences, version 0
        assertEquals(UiEvent(ErrorState(true).hashCode(), 0, ErrorState(true)), copy.fetch(false))

        app.container.settings.update { it.copy(theme = ChatTheme.FROST) }
        val saved = ErrorState(app.container.settings.store.data.first())
        assertEquals("FROST", saved[PreferenceKeys.theme])
        // The version stays 0 after a write; matching the hash and preferences shows the same
        // content was read.
        assertEquals(UiEvent(saved.hashCode(), 0, saved), copy.fetch(false))
    }
}
