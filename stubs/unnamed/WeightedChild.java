// Stand-in for androidx.compose.ui.layout.Measurable under the name the weighted measure uses.
package unnamed;

public interface WeightedChild extends Measurable {
}
