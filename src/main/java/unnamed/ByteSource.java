/*
 * Contract for reading up to byteCount bytes into an okio Buffer, with a timeout and close.
 */
package unnamed;

import java.io.Closeable;
import okio.Buffer;

public interface ByteSource extends Closeable {
    long read(long byteCount, Buffer buffer);

    TimeoutBase timeout();
}
