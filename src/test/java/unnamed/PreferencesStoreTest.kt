package unnamed

import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferencesStoreTest {
    private val theme = PreferenceKey("theme")
    private val edgeY = PreferenceKey("edge_y")

    @Test
    fun savedPreferencesAreReadByANewStoreAndByTheFileReadScope() = runBlocking {
        val file = File(RuntimeEnvironment.getApplication().filesDir, "datastore/apex_settings.preferences_pb")
        // a missing file reads as empty preferences
        assertNull(FileReadable.readFile(FileReadable(file))[theme])

        val first = NoteStore(file)
        first.edit { it[theme] = "AIMI"; it[edgeY] = 0.5f }
        first.edit { it[edgeY] = null }
        first.close()

        val second = NoteStore(file)
        val read = second.data.first()
        assertEquals("AIMI", read[theme])
        assertNull(read[edgeY])
        assertEquals(read, FileReadable.readFile(FileReadable(file)))
        second.close()
    }
}
