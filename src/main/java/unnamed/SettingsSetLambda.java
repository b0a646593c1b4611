/*
 * Function object of arity 1 that takes an update consumer and starts
 * SettingsPanels.startAsyncAction with the captured scope and app container.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class SettingsSetLambda extends AbstractKFunction implements Consumer {
    public final byte variant;
    public final CoroutineScope scope;
    public final AppContainer app;

    public SettingsSetLambda(CoroutineScope scope, AppContainer app, byte variant) {
        super(1, SettingsScreenKt.class, "set",
                "SettingsScreen$set(Lkotlinx/coroutines/CoroutineScope;Ldev/aim/apex/core/AppGraph;Lkotlin/jvm/functions/Function1;)V",
                0);
        this.variant = variant;
        this.scope = scope;
        this.app = app;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        AppContainer app = this.app;
        CoroutineScope scope = this.scope;
        Consumer update = (Consumer) obj;
        // A null update fails here with a NullPointerException before any work starts; otherwise
        // the result is always Unit.
        update.getClass();
        SettingsPanels.startAsyncAction(scope, app, update);
        return unit;
    }
}
