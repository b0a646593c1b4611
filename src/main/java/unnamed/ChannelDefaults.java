/*
 * Holds the default channel buffer size, read once at class initialization from a system property
 * and cast to int.
 */
package unnamed;

public final class ChannelDefaults {
    public static final ChannelDefaults INSTANCE = new ChannelDefaults();
    public static final int DEFAULT_BUFFER_SIZE = (int) ColorFilterHolder.getSystemLong("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
}
