// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under OverlayUi's name.
package unnamed;

public class ProvidableLocal extends CompositionLocal {
    public ProvidableLocal(kotlin.jvm.functions.Function0<?> defaultFactory) {
        super(defaultFactory);
    }
}
