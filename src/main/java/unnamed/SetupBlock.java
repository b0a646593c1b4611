package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

/**
 * The setup screen's sections under the name OverlayUi gives them, which are ScreenContent's: kind 0 the API key
 * step, the five-argument form "Keep AiMi always on"; kind 2 composes SetupScreen again (its restart).
 */
public final class SetupBlock implements Function2<Object, Object, Object> {
    private final Function2 content;

    public SetupBlock(UiScope scope, AppContainer container, MutableValueState hasKey, MutableValueState keyInput, byte kind) {
        // Both state objects must also be MutableState, or the cast throws.
        content = new ScreenContent(scope, container, (MutableState) hasKey, (MutableState) keyInput, kind);
    }

    public SetupBlock(PermissionStatus permissions, Context context, UiScope scope, AppContainer container, MutableValueState settings) {
        content = new ScreenContent(null, context, scope, container, (MutableState) settings);
    }

    public SetupBlock(PermissionStatus permissions, Function0 onRequestNotifications, Function0 onStarted, Function0 onContinue, int changed,
            byte kind) {
        content = (composer, flags) -> {
            OverlayUi.SetupScreen(permissions, onRequestNotifications, onStarted, onContinue, (UiComposer) composer,
                    MiscHelpers.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Returns whatever the wrapped block returns.
        return content == null ? kotlin.Unit.INSTANCE : content.invoke(composer, changed);
    }
}
