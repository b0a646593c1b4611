// Stand-in for androidx.compose.ui.layout.MeasureResult under the name LayoutModifierNode.measure returns.
package unnamed;

public interface LayoutResult extends SheetResult {
}
