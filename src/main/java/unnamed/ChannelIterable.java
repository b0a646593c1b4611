/*
 * Receiving side of a channel built on SendChannel: elements are received by a call taking an
 * explicit continuation, polled with tryReceive, iterated, or cancelled with a cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.SendChannel;

public interface ChannelIterable extends SendChannel<Object> {
    Channel.Factory FACTORY = Channel.Factory;

    void cancel(CancellationException cause);

    Object receive(kotlin.coroutines.Continuation<Object> continuation);

    ChannelIterator<Object> iterator();

    Object tryReceive();
}
