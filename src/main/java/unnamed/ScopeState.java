/*
 * Iterator state for receiving elements from a segmented ChannelCore: hasNext fetches one element
 * into state, suspending the caller when none is ready, and next hands that element out. Each
 * receive attempt atomically claims a cell index from RECEIVERS, finds the segment and cell it
 * falls in, and asks updateCellReceive for the outcome. When the cell has nothing and no waiter
 * has been registered, it creates a cancellable continuation, registers this object as the cell's
 * waiter and retries, resuming with true or false once an element arrives or the channel closes.
 * hasNext must run before each next, because next relies on the element it stores.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ScopeState implements Waiter {
    public ScopeState(ChannelCore channel) {
        this.channel = channel;
        this.state = ChannelSymbols.NO_RESULT;
    }
    /**
     * Holds NO_RESULT before hasNext, the received element after a successful hasNext, or CLOSED
     * once the channel is closed for receive.
     */
    public Object state;
    /**
     * Set only while hasNext is suspending, and cleared once an element or a close result has been
     * delivered.
     */
    public SuspendedContinuation continuation;

    public final ChannelCore channel;

    @Override
    public final void invokeOnCancellation(SegmentBase segment, int index) {
        // Passes the segment and cell to the pending continuation's own invokeOnCancellation, and
        // does nothing when no continuation is pending.
        SuspendedContinuation waiting = this.continuation;
        if (waiting != null)
            waiting.invokeOnCancellation(segment, index);
    }

    public final Object hasNext(CoroutineContinuation completion) {
        try {
            Object current = this.state;
            MarkerSymbol noResult = ChannelSymbols.NO_RESULT;
            boolean result = true;
            // An element already buffered by an earlier hasNext is reported as true without
            // touching the channel, so repeated hasNext calls consume nothing more.
            if (current == noResult || current == ChannelSymbols.CLOSED) {
                AtomicReferenceFieldUpdater receiveSegment = ChannelCore.RECEIVE_SEGMENT;
                ChannelCore channel = this.channel;
                QueueSegment segment = (QueueSegment) receiveSegment.get(channel);
                while (true) {
                    // Closure is checked on every attempt: a close cause is thrown, and a clean
                    // close makes hasNext return false, with state set to CLOSED either way.
                    if (channel.isClosedForReceive()) {
                        this.state = ChannelSymbols.CLOSED;
                        Throwable cause = channel.closeCause();
                        if (cause != null) {
                            int recoveryMode = StackRecovery.mode;
                            throw cause;
                        }
                        result = false;
                        break;
                    }
                    // The claimed index splits into a segment id and a cell; with a segment size
                    // of 32, index 70 falls in segment 2, cell 6.
                    long index = ChannelCore.RECEIVERS.getAndIncrement(channel);
                    long segmentSize = ChannelSymbols.SEGMENT_SIZE;
                    long segmentId = index / segmentSize;
                    int cellIndex = (int) (index % segmentSize);
                    QueueSegment target;
                    if (segment.id != segmentId) {
                        // A null result abandons this index, and the loop claims a fresh one.
                        target = channel.findReceiveSegment(segmentId, segment);
                        if (target == null) {
                            continue;
                        }
                    } else {
                        target = segment;
                    }
                    // The first try passes no waiter, so a ready element is taken without
                    // allocating a continuation.
                    Object cellResult = channel.updateCellReceive(target, cellIndex, index, null);
                    MarkerSymbol suspend = ChannelSymbols.SUSPEND;
                    if (cellResult != suspend) {
                        MarkerSymbol failed = ChannelSymbols.FAILED;
                        // The cell could not deliver; cleanPrev runs only when senders have
                        // already passed this index, and a new index is claimed starting from the
                        // target segment.
                        if (cellResult == failed) {
                            if (index < channel.sendersCount()) {
                                target.cleanPrev();
                            }
                            segment = target;
                            continue;
                        }
                        // Nothing was ready and no waiter was registered, so the slow path
                        // suspends the caller.
                        if (cellResult == ChannelSymbols.SUSPEND_NO_WAITER) {
                            ChannelCore suspendChannel = this.channel;
                            SuspendedContinuation suspended = EffectRunner.orCreateCancellable(ContinuationUtils.intercepted(completion));
                            suspendBlock: {
                                try {
                                    // Stored before the retry because the SUSPEND branch calls
                                    // invokeOnCancellation, which reads this field.
                                    this.continuation = suspended;
                                    Object retry = suspendChannel.updateCellReceive(target, cellIndex, index, this);
                                    // SUSPEND means this object is now the cell's waiter; the
                                    // cancellation hook is installed and the coroutine stays
                                    // suspended.
                                    if (retry == suspend) {
                                        invokeOnCancellation(target, cellIndex);
                                    } else {
                                        if (retry == failed) {
                                            if (index < suspendChannel.sendersCount()) {
                                                target.cleanPrev();
                                            }
                                            // Repeats the outer loop, except that every attempt
                                            // registers this object as the waiter.
                                            QueueSegment current2 = (QueueSegment) ChannelCore.RECEIVE_SEGMENT.get(suspendChannel);
                                            while (true) {
                                                if (suspendChannel.isClosedForReceive()) {
                                                    SuspendedContinuation waiting = this.continuation;
                                                    this.continuation = null;
                                                    // A closed channel resumes the stored continuation
                                                    // with false, or with a FailureResult wrapping the
                                                    // close cause, and leaves state as CLOSED for next
                                                    // to report.
                                                    this.state = ChannelSymbols.CLOSED;
                                                    Throwable closeCause = channel.closeCause();
                                                    if (closeCause == null) {
                                                        waiting.resumeWith(Boolean.FALSE);
                                                        break suspendBlock;
                                                    }
                                                    waiting.resumeWith(new FailureResult(closeCause));
                                                    break suspendBlock;
                                                }
                                                long nextIndex = ChannelCore.RECEIVERS.getAndIncrement(suspendChannel);
                                                long size = ChannelSymbols.SEGMENT_SIZE;
                                                long nextSegmentId = nextIndex / size;
                                                int nextCell = (int) (nextIndex % size);
                                                if (current2.id != nextSegmentId) {
                                                    QueueSegment found = suspendChannel.findReceiveSegment(nextSegmentId, current2);
                                                    if (found == null) {
                                                        continue;
                                                    }
                                                    current2 = found;
                                                }
                                                Object attempt = suspendChannel.updateCellReceive(current2, nextCell, nextIndex, this);
                                                if (attempt == ChannelSymbols.SUSPEND) {
                                                    invokeOnCancellation(current2, nextCell);
                                                    break suspendBlock;
                                                }
                                                if (attempt == ChannelSymbols.FAILED) {
                                                    if (nextIndex < suspendChannel.sendersCount()) {
                                                        current2.cleanPrev();
                                                    }
                                                    continue;
                                                }
                                                if (attempt == ChannelSymbols.SUSPEND_NO_WAITER) {
                                                    // With a waiter supplied, updateCellReceive is not
                                                    // expected to return this marker, so it is treated
                                                    // as an illegal state.
                                                    throw new IllegalStateException("unexpected");
                                                }
                                                // An element was received: it is stored for next and
                                                // the continuation cleared before the caller is
                                                // resumed with true.
                                                current2.cleanPrev();
                                                this.state = attempt;
                                                this.continuation = null;
                                                break;
                                            }
                                        } else {
                                            // The registering retry returned an element directly,
                                            // so it is stored without waiting.
                                            target.cleanPrev();
                                            this.state = retry;
                                            this.continuation = null;
                                        }
                                        // Reached only when an element was stored, either from the
                                        // retry or from the inner loop; the caller is resumed with
                                        // true and reads the element through next.
                                        suspended.resume(Boolean.TRUE, (kotlin.jvm.functions.Function1) null);
                                    }
                                } catch (Throwable e) {
                                    // Any failure releases the created continuation before
                                    // rethrowing.
                                    suspended.release();
                                    throw e;
                                }
                            }
                            // This is either the suspension marker or a result that was already
                            // resumed, and it is returned to the caller unchanged.
                            Object suspendResult = suspended.getResult();
                            Object marker = SuspendMarker.COROUTINE_SUSPENDED;
                            return suspendResult;
                        }
                        // The fast path received an element without suspending, and hasNext
                        // returns true.
                        target.cleanPrev();
                        this.state = cellResult;
                        break;
                    }
                    // SUSPEND after a try with no waiter is not expected; it is logged and null is
                    // returned.
                    Logger.error("unreachable");
                    return null;
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Object next() {
        try {
            Object next_result = this.state;
            // Consuming resets state to NO_RESULT so the next hasNext fetches a fresh element;
            // CLOSED instead throws the channel's receive exception.
            if (next_result != ChannelSymbols.NO_RESULT) {
                this.state = ChannelSymbols.NO_RESULT;
                if (next_result != ChannelSymbols.CLOSED)
                    return next_result;
                Throwable exception = channel.receiveException();
                int recoveryMode = StackRecovery.mode;
                throw exception;
            }
            // Reached when next is called without a preceding hasNext, or twice after one.
            Logger.error("`hasNext()` has not been invoked");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
