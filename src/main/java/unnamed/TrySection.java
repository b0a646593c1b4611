package unnamed;

import kotlin.jvm.functions.Function2;

/** The setup screen's "Try it" step: how to call AiMi once it runs. */
public final class TrySection implements Function2<Object, Object, Object> {
    @Override
    public Object invoke(Object composer, Object changed) {
        // Only the text and its 14 sp size are set here.
        TextComposables.Text("Open any app, tap the handle at the edge of the screen and ask AiMi about what you see.", null, 0L,
                TextUnitKt.sp(14), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        // Function2 must return an object, so Unit stands for no result.
        return kotlin.Unit.INSTANCE;
    }
}
