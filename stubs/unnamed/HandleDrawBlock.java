// Stand-in for the selection handle's drawWithCache block (OverlayUi.createHandleImage); nothing is drawn here.
package unnamed;

public final class HandleDrawBlock implements Callback1 {
    public final Callback0 iconVisible;
    public final boolean isLeft;

    public HandleDrawBlock(Callback0 iconVisible, boolean isLeft) {
        this.iconVisible = iconVisible;
        this.isLeft = isLeft;
    }

    @Override
    public Object invoke(Object cacheScope) {
        return kotlin.Unit.INSTANCE;
    }
}
