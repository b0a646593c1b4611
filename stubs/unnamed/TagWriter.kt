// protobuf's CodedOutputStream as CodedOutputStreamWriter uses it: tags go to the real
// androidx.datastore.preferences.protobuf.CodedOutputStream, and wrapper is the writer that writes through it.
package unnamed

import androidx.datastore.preferences.protobuf.CodedOutputStream
import java.io.IOException

class TagWriter(private val output: CodedOutputStream) {
    lateinit var wrapper: TypedWrapper

    @Throws(IOException::class)
    fun writeTag(fieldNumber: Int, wireType: Int) {
        output.writeTag(fieldNumber, wireType)
    }
}
