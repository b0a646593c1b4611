/*
 * Writes a request body in HTTP chunked transfer coding onto the connection's buffered sink: each
 * write becomes one chunk, and close sends the zero-length last chunk.
 */
package unnamed;

import okio.Buffer;

public final class ChunkedSink implements Sink {
  public final BufferSource connection;
  public boolean closed;
  public final Timeout timeout;

  public ChunkedSink(BufferSource connection) {
    this.connection = connection;
    this.timeout = new Timeout(connection.sink.timeout());
  }

  @Override
  public final TimeoutBase timeout() {
    return this.timeout;
  }

  @Override
  public final synchronized void close() {
    if (this.closed) {
      return;
    }
    this.closed = true;
    BufferedSink sink = this.connection.sink;
    // The terminating chunk is a zero size line followed by an empty trailer; closed is set first,
    // so a second close writes nothing.
    sink.writeUtf8("0\r\n\r\n");
    Timeout timeout = this.timeout;
    TimeoutBase delegate = timeout.delegate;
    timeout.delegate = TimeoutBase.NONE;
    delegate.clearDeadline();
    delegate.clearTimeout();
    this.connection.state = 3;
  }

  @Override
  public final synchronized void flush() {
    if (this.closed) {
      return;
    }
    this.connection.sink.flush();
  }

  @Override
  public final void write(long byteCount, Buffer source) {
    BufferedSink sink = this.connection.sink;
    if (this.closed) {
      Logger.illegalState("closed");
    } else if (byteCount == 0) {
      // Zero-byte writes are dropped because a chunk of size 0 would end the body early.
      return;
    } else {
      // For 26 bytes this emits 1a, CRLF, the 26 bytes, then CRLF.
      sink.writeHexadecimalUnsignedLong(byteCount);
      sink.writeUtf8("\r\n");
      sink.write(byteCount, source);
      sink.writeUtf8("\r\n");
    }
  }
}
