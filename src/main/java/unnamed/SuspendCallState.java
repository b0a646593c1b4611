/*
 * Continuation state for SessionGuard.acquireSession. On resumption, invokeSuspend records the
 * result, sets the sign bit of label and calls acquireSession again, passing this same object.
 */
package unnamed;

public final class SuspendCallState extends Continuation {
    public SessionGuard guard;
    public Session state;
    public Object result;
    public int label;
    public final SessionGuard owner;

    public SuspendCallState(SessionGuard owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // unnamed.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.acquireSession(this);
    }
}
