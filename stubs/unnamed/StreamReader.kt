// Stands for androidx.datastore.preferences.core.PreferencesSerializer.readFrom as FileReadable calls it;
// hands on to the real serializer.
package unnamed

import androidx.datastore.preferences.core.PreferencesSerializer
import java.io.InputStream
import okio.buffer
import okio.source

object StreamReader {
    @JvmStatic
    suspend fun read(input: InputStream): ErrorState = ErrorState(PreferencesSerializer.readFrom(input.source().buffer()))
}
