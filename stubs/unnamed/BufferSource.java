package unnamed;

/**
 * okhttp's Http1ExchangeCodec as its body streams use it (its fields are private there): the
 * connection's source and sink, and the exchange state (3 read response headers, 5 reading the
 * response body, 6 closed).
 */
public final class BufferSource {
    public final okio.BufferedSource source;
    public final BufferedSink sink;
    public int state;

    public BufferSource(okio.BufferedSource source, okio.BufferedSink sink) {
        this.source = source;
        this.sink = new BufferedSink(sink);
    }
}
