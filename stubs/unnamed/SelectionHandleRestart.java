// Stand-in for the restart lambda of OverlayUi.SelectionHandle (foundation's text-selection handle): composes it again.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SelectionHandleRestart implements Function2<Object, Object, Object> {
    private final OffsetProvider offsetProvider;
    private final boolean isStartHandle;
    private final TextDirection direction;
    private final boolean handlesCrossed;
    private final long minTouchTargetSize;
    private final float lineHeight;
    private final UiModifier modifier;
    private final int changed;

    public SelectionHandleRestart(OffsetProvider offsetProvider, boolean isStartHandle, TextDirection direction, boolean handlesCrossed,
            long minTouchTargetSize, float lineHeight, UiModifier modifier, int changed) {
        this.offsetProvider = offsetProvider;
        this.isStartHandle = isStartHandle;
        this.direction = direction;
        this.handlesCrossed = handlesCrossed;
        this.minTouchTargetSize = minTouchTargetSize;
        this.lineHeight = lineHeight;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        OverlayUi.SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, minTouchTargetSize, lineHeight, modifier,
                (UiComposer) composer, MiscHelpers.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
