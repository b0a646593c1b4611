// Stand-in for merged Runnables; kind 2 runs a `() -> Unit` (a popup's snapshot observer work).
package unnamed;

public final class CallbackRunnable implements Runnable {
    private final Object target;
    private final byte kind;

    public CallbackRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
            default:
                ((ValueProvider) target).provide();
        }
    }
}
