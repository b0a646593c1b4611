// Stand-in: okhttp's AndroidSocketAdapter for one SSLSocket class (Android platform code, not in okhttp's JVM artifact).
package unnamed;

public class AndroidTlsSocketAdapter implements TlsSocketAdapter {
    public final Class<?> socketClass;

    public AndroidTlsSocketAdapter(Class<?> socketClass) {
        this.socketClass = socketClass;
    }
}
