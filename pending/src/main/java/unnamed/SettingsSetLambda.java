package unnamed;

/**
 * A function reference to SettingsScreen set. The name and signature strings identify that target
 * and must match it.
 */
public final class SettingsSetLambda extends AbstractKFunction implements Consumer {
    public final byte variant;
    public final CoroutineScope2 $scope;
    public final ComponentHolder $app;

    public SettingsSetLambda(CoroutineScope2 coroutineScope, ComponentHolder app, byte variant) {
        super(1, SettingsScreenKt.class, "set",
                "SettingsScreen$set(Lkotlinx/coroutines/CoroutineScope;Ldev/aim/apex/core/AppGraph;Lkotlin/jvm/functions/Function1;)V",
                0);
        this.variant = variant;
        this.$scope = coroutineScope;
        this.$app = app;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ComponentHolder app = this.$app;
        CoroutineScope2 coroutineScope = this.$scope;
        Consumer update = (Consumer) obj;
        update.getClass();
        SettingsPanels.startAsyncAction(coroutineScope, app, update);
        return unit;
    }
}
