// Stand-in for the selection handle's drawWithCache block (OverlayUi.createHandleImage); nothing is drawn here.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HandleDrawBlock implements Function1<Object, Object> {
    public final Function0 iconVisible;
    public final boolean isLeft;

    public HandleDrawBlock(Function0 iconVisible, boolean isLeft) {
        this.iconVisible = iconVisible;
        this.isLeft = isLeft;
    }

    @Override
    public Object invoke(Object cacheScope) {
        return kotlin.Unit.INSTANCE;
    }
}
