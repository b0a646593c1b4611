// Stand-in: okhttp3.CipherSuite (its constructor and INSTANCES map are private there): a suite by its Java name.
package unnamed

class TlsCipherSuite(val javaName: String) {
    override fun toString() = javaName

    companion object {
        val instances = LinkedHashMap<String, TlsCipherSuite>()
    }
}
