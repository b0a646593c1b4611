package unnamed;

import okio.Buffer;

/** okio.Sink, whose write the code declares with its arguments the other way round; okio's write hands on to it. */
public interface Sink extends okio.Sink {
    void write(long byteCount, Buffer source);

    @Override
    TimeoutBase timeout();

    @Override
    default void write(Buffer source, long byteCount) {
        write(byteCount, source);
    }
}
