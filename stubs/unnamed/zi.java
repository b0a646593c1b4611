package unnamed;

/** kotlinx.coroutines.channels.Channel.Factory (R8 name), the channel companion object a. */
public final class zi {
    public static final zi a = new zi();
}
