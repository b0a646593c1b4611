// okio.BufferedSink under the name the code uses, with write's arguments in the code's order; each call hands
// on to the real sink (as Kotlin, without the checked IOException okio declares for Java callers).
package unnamed

import okio.Buffer

class BufferedSink(@JvmField val real: okio.BufferedSink) {
    fun writeUtf8(string: String) {
        real.writeUtf8(string)
    }

    fun writeHexadecimalUnsignedLong(value: Long) {
        real.writeHexadecimalUnsignedLong(value)
    }

    fun write(byteCount: Long, source: Buffer) {
        real.write(source, byteCount)
    }

    fun flush() {
        real.flush()
    }

    fun timeout(): okio.Timeout = real.timeout()
}
