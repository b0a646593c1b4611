package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.SharedFlowSlot;

/**
 * State-machine continuation of SharedFlowImpl.collect; its fields keep locals alive across
 * suspension points.
 */
public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SharedFlowImpl savedFlow;
    public kotlinx.coroutines.flow.FlowCollector savedCollector;
    public SharedFlowSlot savedSlot;
    public Job savedJob;
    public Object result;
    public int label;
    public final SharedFlowImpl owner;

    public ResumeContinuation(SharedFlowImpl owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption, so SharedFlowImpl.collect reuses this
        // frame instead of making a new one.
        this.label |= Integer.MIN_VALUE;
        this.owner.collect(null, this);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
