// protobuf's Schema (package-private in datastore-preferences-external-protobuf): writes a message through a writer.
package unnamed

import java.io.IOException

interface Schema {
    @Throws(IOException::class)
    fun writeTo(message: SchemaMessage?, writer: TypedWrapper)
}
