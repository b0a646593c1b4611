// The continuation frame kotlinc makes for ScopedTimeoutDensity.withTimeout: its label (the resume flag in the
// sign bit), the result it is resumed with and the timeout job; resuming re-enters withTimeout.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public final class TimeoutFrame extends ContinuationImpl {
    public final ScopedTimeoutDensity scope;
    public int label;
    public Object result;
    public Job job;

    public TimeoutFrame(ScopedTimeoutDensity scope, Continuation completion) {
        super(completion);
        this.scope = scope;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return scope.withTimeout(0L, (a, b) -> null, this);
    }
}
