/*
 * Continuation state for RoutineStore.updateRoutines. It keeps the saved action, the latest result
 * and a label, and on resumption it records the result and re-enters updateRoutines with itself.
 */
package unnamed;

public final class SuspendingInvoker extends ContinuationImpl {
    public Consumer action;
    public Object result;
    public int label;
    public final RoutineStore store;

    public SuspendingInvoker(RoutineStore routineStore, ContinuationImpl continuation) {
        super(continuation);
        this.store = routineStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.store.updateRoutines(null, this);
    }
}
