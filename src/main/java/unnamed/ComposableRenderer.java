package unnamed;

import kotlin.Unit;

/**
 * Deferred call that re-renders with captured arguments when the composer restarts this scope.
 */
public final class ComposableRenderer extends LambdaBase implements SuspendFunction2 {
    public final String title;
    public final UiModifier modifier;
    public final TextAppearance state;
    public final byte style;
    public final boolean enabled;
    public final int index;
    public final boolean checked;
    public final int flags;
    public final short size;

    public ComposableRenderer(String title, UiModifier modifier, TextAppearance textAppearance, int i, boolean flag, int i2, int i3, int i4, int i5) {
        super(2);
        this.title = title;
        this.modifier = modifier;
        this.state = textAppearance;
        this.style = (byte) i;
        this.enabled = flag;
        this.index = i2;
        // Stored as a boolean but passed back as 0 or 1.
        this.checked = i3 != 0;
        this.flags = i4;
        this.size = (short) i5;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        UiComposer uiComposer = (UiComposer) composer;
        ((Number) obj2).intValue();
        // Bit 1 forces the callee to recompose rather than skip on restart.
        int changed = UiHelpers.updateChangedFlags(this.flags | 1);
        short size = this.size;
        Alignments.render(this.title, this.modifier, this.state, this.style, this.enabled, this.index, this.checked ? 1 : 0, uiComposer, changed, size);
        return Unit.INSTANCE;
    }
}
