package unnamed;

import java.io.Closeable;

public interface ByteSource extends Closeable {
    /**
     * Reads up to byteCount bytes into the buffer and returns a count.
     */
    long read(long byteCount, SegmentBuffer buffer);

    TimeoutPolicy timeout();
}
