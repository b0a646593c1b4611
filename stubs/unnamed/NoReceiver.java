package unnamed;

/** kotlin.jvm.internal.CallableReference.NO_RECEIVER: the receiver of an unbound reference. */
public final class NoReceiver {
    public static final Object INSTANCE = kotlin.jvm.internal.CallableReference.NO_RECEIVER;
}
