// Stand-in for androidx.compose.runtime.ScopeUpdateScope under the name SpinnerKt and ColorPickerUi use.
package unnamed;

public class ScopeUpdate extends RecomposeScope {
}
