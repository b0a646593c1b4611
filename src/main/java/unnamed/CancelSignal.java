/*
 * A single shared cancellation exception that skips stack capture, so throwing it costs no trace
 * walk.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelSignal extends CancellationException {
    public static final CancelSignal INSTANCE = new CancelSignal();

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(ArrayConstants.EMPTY_STACK_TRACE);
        return this;
    }
}
