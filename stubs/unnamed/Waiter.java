package unnamed;

/** kotlinx.coroutines.Waiter: something parked in a channel cell, told where when it can be cancelled. */
public interface Waiter {
    void invokeOnCancellation(SegmentBase segment, int index);
}
