package unnamed;

/** kotlinx.coroutines.flow's ring-buffer access (setBufferAt) and its empty-slot marker NO_VALUE. */
public final class RecordGroup {
    public static final Object EMPTY = kotlinx.coroutines.flow.SharedFlowKt.NO_VALUE;

    public static void setSlot(Object[] buffer, long index, Object item) {
        buffer[(int) index & (buffer.length - 1)] = item;
    }
}
