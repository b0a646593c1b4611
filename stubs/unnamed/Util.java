package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.Charset;
import okio.BufferedSource;

/** okhttp3.internal's closeQuietly and readBomAsCharset under the names ResponseBody calls. */
public final class Util {
    public static void closeQuietly(Closeable closeable) {
        okhttp3.internal._UtilCommonKt.closeQuietly(closeable);
    }

    public static Charset detectCharset(BufferedSource source, Charset defaultCharset) throws IOException {
        return okhttp3.internal._UtilJvmKt.readBomAsCharset(source, defaultCharset);
    }
}
