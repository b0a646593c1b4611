package unnamed;

import android.content.Context;
import dev.aim.apex.overlay.ApexOverlayService;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The setup screen's "5 · Start AiMi" step: once AiMi may display over other apps, a button that starts the
 * overlay service and tells the screen (onStarted); "Done" while the service runs.
 */
public final class StartStepContent implements Function2<Object, Object, Object> {
    private final PermissionStatus permissions;
    private final Context context;
    private final Function0 onStarted;
    private final MutableValueState serviceRunning;

    public StartStepContent(PermissionStatus permissions, UiScope scope, AppContainer container, Context context, Function0 onStarted,
            MutableValueState serviceRunning, MutableValueState settings) {
        this.permissions = permissions;
        this.context = context;
        this.onStarted = onStarted;
        this.serviceRunning = serviceRunning;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Without the overlay permission, only the hint shows and there is no button.
        if (!permissions.overlay) {
            TextComposables.Text("Allow “Display over other apps” first.", null, 0L, TextUnitKt.sp(14), null, null, 0L, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        }
        // The service is started before onStarted runs, so the screen hears of it only after the
        // start call.
        Function0 start = () -> {
            ApexOverlayService.start(context);
            onStarted.invoke();
            return kotlin.Unit.INSTANCE;
        };
        // A null or non-Boolean value counts as not running, so the button is shown.
        OverlayUi.StepButton(Boolean.TRUE.equals(serviceRunning.getValue()), "Start AiMi", start, (UiComposer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
