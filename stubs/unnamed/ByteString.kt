// Stand-in: okio.ByteString (its constructor and utf8 are internal in okio): the bytes and the text they came from.
package unnamed

class ByteString(val data: ByteArray) {
    var utf8: String? = null
}
