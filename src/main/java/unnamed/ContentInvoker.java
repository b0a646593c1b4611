/*
 * A two-argument function object that re-renders a slot, holding every render argument captured at
 * construction. When the composer calls invoke, it passes those stored values straight to
 * SlotContent.render together with the supplied composer. The second argument is ignored; the
 * change flags come from the stored field instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentInvoker extends FunctionBase implements Function2<Object, Object, Object> {
    public final SlotContent slot;
    public final SlotShape shape;
    public final SlotModifier scope;
    public final boolean enabled;
    public final SlotInteraction interaction;
    public final Function2 onClick;
    public final Function3 onLongClick;
    public final float width;
    public final float height;
    public final int flags;

    public ContentInvoker(SlotContent slot, SlotShape shape, SlotModifier scope, boolean enabled, SlotInteraction interaction, Function2 onClick, Function3 onLongClick, float width, float height, int flags) {
        super(2);
        this.slot = slot;
        this.shape = shape;
        this.scope = scope;
        this.enabled = enabled;
        this.interaction = interaction;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.width = width;
        this.height = height;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The stored flags are ORed with 1 before updateChangedFlags, so the re-render always
        // carries that bit whatever the caller passed in.
        this.slot.render(this.shape, this.scope, this.enabled, this.interaction, this.onClick, this.onLongClick, this.width, this.height, (Composer) composer, MiscUtils.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
