package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Receive-side view of a channel that can be iterated over and cancelled.
 */
public interface ChannelIterable extends ig1 {
    zi FACTORY = zi.a;

    void cancel(CancellationException cause);

    Object receive(jn1 continuation);

    ng iterator();

    /**
     * Returns at once, without suspending, whether or not an element is available.
     */
    Object tryReceive();
}
