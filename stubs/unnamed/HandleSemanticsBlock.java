// Stand-in for the selection handle's semantics block (its SelectionHandleInfo); only kept here.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class HandleSemanticsBlock implements Function1<Object, Object> {
    public final OffsetProvider offsetProvider;
    public final boolean isStartHandle;
    public final boolean isLeft;

    public HandleSemanticsBlock(OffsetProvider offsetProvider, boolean isStartHandle, boolean isLeft) {
        this.offsetProvider = offsetProvider;
        this.isStartHandle = isStartHandle;
        this.isLeft = isLeft;
    }

    @Override
    public Object invoke(Object properties) {
        // Sets no semantics property, unlike foundation's block, which records the handle's
        // SelectionHandleInfo.
        return kotlin.Unit.INSTANCE;
    }
}
