// okhttp's Http1ExchangeCodec.AbstractSource (private there): a response body read from the connection,
// which reports the body complete once and then closes the exchange.
package unnamed

import java.io.IOException
import okio.Buffer

abstract class StreamSource(@JvmField val connection: BufferSource) : ByteSource, okio.Source {
    @JvmField
    var closed = false
    private val timeout = TimeoutBase(connection.source.timeout())

    override fun timeout(): TimeoutBase = timeout

    override fun read(byteCount: Long, buffer: Buffer): Long =
        try {
            connection.source.read(buffer, byteCount)
        } catch (e: IOException) {
            // okhttp first marks the connection for no new exchanges here, and this stub does not.
            responseBodyComplete()
            throw e
        }

    override fun read(sink: Buffer, byteCount: Long): Long = read(byteCount, sink)

    fun responseBodyComplete() {
        if (connection.state == 6) return
        check(connection.state == 5) { "state: ${connection.state}" }
        connection.state = 6
    }
}
