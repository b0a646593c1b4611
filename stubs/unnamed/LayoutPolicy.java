// Stand-in for androidx.compose.ui.layout.MeasurePolicy under OverlayUi's name (StackPolicy for a Box).
package unnamed;

public interface LayoutPolicy extends MeasurePolicy {
}
