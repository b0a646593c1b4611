package unnamed;

/** kotlinx.coroutines.channels.ChannelIterator (R8 name). */
public interface ng extends kotlinx.coroutines.channels.ChannelIterator<Object> {
}
