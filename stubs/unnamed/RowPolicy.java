// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under OverlayUi's name (StackPolicy).
package unnamed;

public interface RowPolicy extends MeasurePolicy {
}
