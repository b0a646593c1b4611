package unnamed;

/** The cell markers and segment size of the channel stand-in (kotlinx.coroutines.channels.BufferedChannelKt). */
public final class ChannelSymbols {
    public static final MarkerSymbol NO_RESULT = new MarkerSymbol("NO_RECEIVE_RESULT");
    public static final MarkerSymbol CLOSED = new MarkerSymbol("CHANNEL_CLOSED");
    public static final MarkerSymbol SUSPEND = new MarkerSymbol("SUSPEND");
    public static final MarkerSymbol SUSPEND_NO_WAITER = new MarkerSymbol("SUSPEND_NO_WAITER");
    public static final MarkerSymbol FAILED = new MarkerSymbol("FAILED");
    public static final long SEGMENT_SIZE = kotlinx.coroutines.channels.BufferedChannelKt.SEGMENT_SIZE;
}
