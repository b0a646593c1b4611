/*
 * Suspension frame for ScreenCapture.captureScreen: it holds the resume result, a label and the
 * accessibility service, and on resume it ORs the sign bit into label and calls captureScreen
 * again with itself.
 */
package unnamed;

import dev.aim.apex.screencontext.ApexAccessibilityService;

public final class AccessibilityContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final ScreenCapture owner;
    public ApexAccessibilityService accessibilityService;

    public AccessibilityContinuation(ScreenCapture owner, ContinuationFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.captureScreen(null, this);
    }
}
