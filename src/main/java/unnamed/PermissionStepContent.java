package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The content of a setup step that a system screen grants (kind 0: display over other apps, kind 1: screen
 * understanding, the accessibility service): a button opening that screen, "Done" once it is granted.
 */
public final class PermissionStepContent implements Function2<Object, Object, Object> {
    private final PermissionStatus permissions;
    private final Context context;
    private final byte kind;

    public PermissionStepContent(PermissionStatus permissions, Context context, byte kind) {
        this.permissions = permissions;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Function0 open = () -> {
            // Kind 0 opens this app's own overlay permission page through the package: URI; any
            // other kind, not only 1, opens the accessibility settings.
            Intent intent = kind == 0
                    ? new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()))
                    : new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            // NEW_TASK lets startActivity work from a non-Activity context, which otherwise
            // throws.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return kotlin.Unit.INSTANCE;
        };
        // The same kind check picks both the granted flag and the label, so they always belong to
        // the same step.
        OverlayUi.StepButton(kind == 0 ? permissions.overlay : permissions.accessibility, kind == 0 ? "Allow" : "Turn on", open,
                (UiComposer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
