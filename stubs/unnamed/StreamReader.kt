// Stands for androidx.datastore.preferences.core.PreferencesSerializer.readFrom as FileReadable calls it;
// hands on to the real serializer; and (one name, two things) two Compose Alignment values.
package unnamed

import androidx.datastore.preferences.core.PreferencesSerializer
import java.io.InputStream
import okio.buffer
import okio.source

object StreamReader {
    /** Alignment.CenterHorizontally and Alignment.Start, under the names SettingsPanels reads them by. */
    @JvmField
    val centerAlignment: Alignment = AlignmentValue.CENTER

    @JvmField
    val startAlignment: Alignment = AlignmentValue.START

    @JvmStatic
    suspend fun read(input: InputStream): ErrorState = ErrorState(PreferencesSerializer.readFrom(input.source().buffer()))
}
