// Stand-in: kotlin.jvm.internal.PropertyReference0Impl as kotlinc subclasses it for a bound property reference;
// variant 2 (state::value) reads the bound state's value.
package unnamed;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class ProgressBarLabel extends PropertyReference0Impl {
    public final byte kind;

    public ProgressBarLabel(Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object get() {
        return ((ValueState) getBoundReceiver()).getValue();
    }
}
