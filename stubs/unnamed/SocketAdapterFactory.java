// Stand-in: okhttp's DeferredSocketAdapter.Factory (Android platform code, not in okhttp's JVM artifact).
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
    boolean matchesSocket(SSLSocket socket);

    TlsSocketAdapter create(SSLSocket socket) throws NoSuchMethodException;
}
