package unnamed;

/**
 * State-machine continuation of bi1.j; its fields keep locals alive across suspension points.
 */
public final class ResumeContinuation extends as {
    public bi1 savedFlow;
    public t40 savedCollector;
    public ci1 savedSlot;
    public fh0 savedJob;
    public Object result;
    public int label;
    public final bi1 owner;

    public ResumeContinuation(bi1 owner, zr completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption, so bi1.j reuses this frame instead of
        // making a new one.
        this.label |= Integer.MIN_VALUE;
        bi1.j(this.owner, null, this);
        return mt.COROUTINE_SUSPENDED;
    }
}
