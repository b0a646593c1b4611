// Stand-in: okhttp's SocketAdapter (Android platform code, not in okhttp's JVM artifact); no member is called.
package unnamed;

public interface TlsSocketAdapter {
}
