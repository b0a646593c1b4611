// protobuf's Schema (package-private in datastore-preferences-external-protobuf): writes a message through a writer.
package unnamed

import androidx.datastore.preferences.protobuf.MessageLite
import java.io.IOException

interface Schema {
    @Throws(IOException::class)
    fun writeTo(message: MessageLite?, writer: TypedWrapper)
}
