// Stand-in: the coroutine context produceState is given (EmptyCoroutineContext); POLICY is the empty one.
package unnamed;

public final class PolicyHolder {
    public static final PolicyHolder POLICY = new PolicyHolder();

    private PolicyHolder() {
    }
}
