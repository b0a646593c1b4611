package unnamed;

/** kotlinx.coroutines.channels.Channel.Factory (R8 name), the channel companion; the library's object is a. */
public final class zi {
    public static final zi a = new zi();

    public final kotlinx.coroutines.channels.Channel.Factory factory = kotlinx.coroutines.channels.Channel.Factory;
}
