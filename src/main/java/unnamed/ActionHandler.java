/*
 * Forwards a two-argument call to AnimationUtils.RoutineEditor with the fields captured at
 * construction, using the first argument as the Composer and always returning
 * kotlin.Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ActionHandler implements Function2<Object, Object, Object> {
    public final ChatViewModel routine;
    public final ThemeColors theme;
    public final float padding;
    public final ValueProvider onChange;
    public final int flags;

    public ActionHandler(ChatViewModel routine, ThemeColors theme, float padding, ValueProvider onChange, int flags) {
        this.routine = routine;
        this.theme = theme;
        this.padding = padding;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object snapshot, Object callback) {
        Composer localVariables = (Composer) snapshot;
        ((Integer) callback).intValue();
        ChatViewModel manifest = this.routine;
        ThemeColors buttonColors = this.theme;
        float labelLayout = this.padding;
        ValueProvider canvasTween = this.onChange;
        // Bit 0 is set on the stored flags before ComposeHelpers.spreadBits, and the result
        // becomes RoutineEditor's last argument.
        int i = ComposeHelpers.spreadBits(this.flags | 1);
        AnimationUtils.RoutineEditor(manifest, buttonColors, labelLayout, canvasTween, localVariables, i);
        return kotlin.Unit.INSTANCE;
    }
}
