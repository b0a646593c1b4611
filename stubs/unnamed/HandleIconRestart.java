// Stand-in for the restart lambda of OverlayUi.SelectionHandleIcon: composes it again.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HandleIconRestart implements Function2<Object, Object, Object> {
    private final UiModifier modifier;
    private final Function0 iconVisible;
    private final boolean isLeft;
    private final int changed;

    public HandleIconRestart(UiModifier modifier, Function0 iconVisible, boolean isLeft, int changed) {
        this.modifier = modifier;
        this.iconVisible = iconVisible;
        this.isLeft = isLeft;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        OverlayUi.SelectionHandleIcon(modifier, iconVisible, isLeft, (UiComposer) composer, MiscHelpers.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
