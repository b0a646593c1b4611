// Stand-in for the restart lambda of OverlayUi.HandlePopup (the text-selection handle's popup): composes it again.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class HandlePopupRestart implements Function2<Object, Object, Object> {
    private final OffsetProvider offsetProvider;
    private final HorizontalAlignment alignment;
    private final ComposableContent content;
    private final int changed;

    public HandlePopupRestart(OffsetProvider offsetProvider, HorizontalAlignment alignment, ComposableContent content, int changed, byte kind) {
        this.offsetProvider = offsetProvider;
        this.alignment = alignment;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        OverlayUi.HandlePopup(offsetProvider, alignment, content, (UiComposer) composer, MiscHelpers.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
