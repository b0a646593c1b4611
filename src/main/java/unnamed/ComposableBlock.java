package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Two composable bodies: kind 6 is the setup screen's "2 · Notification" step (a button asking for the permission,
 * "Done" once granted); kind 5 composes FrameAdjustScreen again (its restart).
 */
public final class ComposableBlock implements Function2<Object, Object, Object> {
    private final byte kind;
    private final Object first;
    private final Object second;
    private final int changed;

    public ComposableBlock(PermissionStatus permissions, Function0 onRequestNotifications, byte kind) {
        this.kind = kind;
        this.first = permissions;
        this.second = onRequestNotifications;
        // The permission body always passes 0 as its changed flags.
        this.changed = 0;
    }

    public ComposableBlock(byte kind, int changed, String characterId, Function0 onBack) {
        this.kind = kind;
        this.changed = changed;
        this.first = characterId;
        this.second = onBack;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Every kind other than 5 is treated as the permission step, and first and second are cast
        // to match.
        if (kind == 5) {
            OverlayUi.FrameAdjustScreen((String) first, (Function0) second, (UiComposer) composer, MiscHelpers.updateChangedFlags(changed | 1));
        } else {
            // The button's state follows the notifications permission.
            OverlayUi.StepButton(((PermissionStatus) first).notifications, "Allow", (Function0) second, (UiComposer) composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
