package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * okio.ForwardingTimeout as the code uses it: its delegate is a field the code reassigns, so each
 * call goes to whatever the field holds then.
 */
public class Timeout extends TimeoutBase {
    public TimeoutBase delegate;

    public Timeout(okio.Timeout real) {
        super(real);
        // Unlike okio, delegate wraps a non-TimeoutBase timeout instead of holding it itself.
        this.delegate = real instanceof TimeoutBase ? (TimeoutBase) real : new TimeoutBase(real);
    }

    @Override
    public okio.Timeout timeout(long timeout, TimeUnit unit) {
        return delegate.timeout(timeout, unit);
    }

    @Override
    public long timeoutNanos() {
        return delegate.timeoutNanos();
    }

    @Override
    public boolean hasDeadline() {
        return delegate.hasDeadline();
    }

    @Override
    public long deadlineNanoTime() {
        return delegate.deadlineNanoTime();
    }

    @Override
    public okio.Timeout deadlineNanoTime(long deadlineNanoTime) {
        return delegate.deadlineNanoTime(deadlineNanoTime);
    }

    @Override
    public okio.Timeout clearTimeout() {
        return delegate.clearTimeout();
    }

    @Override
    public okio.Timeout clearDeadline() {
        return delegate.clearDeadline();
    }

    @Override
    public void throwIfReached() throws java.io.IOException {
        delegate.throwIfReached();
    }
}
