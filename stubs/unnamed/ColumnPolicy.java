// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy under OverlayUi's name (StackPolicy).
package unnamed;

public interface ColumnPolicy extends MeasurePolicy {
}
