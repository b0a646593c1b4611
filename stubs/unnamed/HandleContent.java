// Stand-in for the selection handle popup's content: the handle icon with its semantics modifier.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class HandleContent implements ComposableContent {
    private final boolean isLeft;
    private final UiModifier modifier;

    public HandleContent(ViewConfig viewConfig, long touchTargetSize, boolean isLeft, UiModifier modifier, OffsetProvider offsetProvider) {
        this.isLeft = isLeft;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Always visible; Compose hides the icon while the handle's offset is unspecified.
        Function0 visible = () -> true;
        OverlayUi.SelectionHandleIcon(modifier, visible, isLeft, (UiComposer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
