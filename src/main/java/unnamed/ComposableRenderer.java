/*
 * Holds the captured arguments for one Alignments.render call and replays them whenever the
 * composer invokes this two-argument function, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRenderer extends LambdaBase implements Function2<Object, Object, Object> {
    public final String title;
    public final UiModifier modifier;
    public final TextAppearance state;
    public final byte style;
    public final boolean enabled;
    public final int index;
    public final boolean checked;
    public final int flags;
    public final short size;

    /**
     * style is narrowed to a byte and size to a short, so size 70000 is stored as 4464; checked
     * becomes true for any non-zero int.
     */
    public ComposableRenderer(String title, UiModifier modifier, TextAppearance state, int style, boolean enabled, int index, int checked, int flags, int size) {
        super(2);
        this.title = title;
        this.modifier = modifier;
        this.state = state;
        this.style = (byte) style;
        this.enabled = enabled;
        this.index = index;
        this.checked = checked != 0;
        this.flags = flags;
        this.size = (short) size;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiComposer uiComposer = (UiComposer) composer;
        ((Number) changed).intValue();
        // Bit 0 is forced on in the captured flags before updateChangedFlags, and checked goes
        // back to 1 or 0 for render.
        int flags = UiHelpers.updateChangedFlags(this.flags | 1);
        Alignments.render(this.title, this.modifier, this.state, this.style, this.enabled, this.index, this.checked ? 1 : 0, uiComposer, flags, this.size);
        return Unit.INSTANCE;
    }
}
