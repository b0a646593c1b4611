// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under the name ColorPickerUi uses.
package unnamed;

public class CompositionLocalKey extends CompositionLocal {
    public CompositionLocalKey(kotlin.jvm.functions.Function0<?> defaultFactory) {
        super(defaultFactory);
    }
}
