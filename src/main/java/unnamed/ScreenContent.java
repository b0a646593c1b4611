package unnamed;

// TEMPORARY placeholder (not committed): h-settings brings ScreenContent in.
public final class ScreenContent implements SuspendFunction2 {
    final int kind;
    final Object a, b, c, d;

    public ScreenContent(kotlinx.coroutines.CoroutineScope scope, AppContainer holder, MutableState2 first, MutableState2 second, byte kind) {
        this.kind = kind; a = scope; b = holder; c = first; d = second;
    }

    public ScreenContent(Object dialog, android.content.Context context, kotlinx.coroutines.CoroutineScope scope, AppContainer holder, MutableState2 settings) {
        kind = 1; a = dialog; b = context; c = scope; d = holder;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
