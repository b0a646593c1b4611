package unnamed;

/** okio.Timeout under the name the code gives it: a forwarding view of the real timeout, NONE being okio's. */
public class TimeoutBase extends okio.ForwardingTimeout {
    public static final TimeoutBase NONE = new TimeoutBase(okio.Timeout.NONE);

    public TimeoutBase(okio.Timeout real) {
        super(real);
    }
}
