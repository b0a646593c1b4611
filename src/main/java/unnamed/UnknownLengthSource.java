/*
 * Reads a body of unknown length until the parent read reports end of stream. The first -1 sets
 * finished and calls responseBodyComplete, and later reads return -1 directly. close calls
 * responseBodyComplete only if the end was never reached.
 */
package unnamed;

import okio.Buffer;

public final class UnknownLengthSource extends StreamSource {
    public boolean finished;

    @Override
    public final void close() {
        if (!this.closed) {
            if (!this.finished) {
                responseBodyComplete();
            }
            this.closed = true;
        }
    }

    @Override
    public final long read(long byteCount, Buffer buffer) {
        if (!this.closed) {
            if (this.finished) {
                return -1;
            }
            long read = super.read(byteCount, buffer);
            if (read == -1) {
                this.finished = true;
                responseBodyComplete();
                return -1;
            }
            return read;
        }
        Logger.illegalState("closed");
        return 0;
    }

    public UnknownLengthSource(BufferSource source) {
        super(source);
    }
}
