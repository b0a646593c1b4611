// Stand-in for androidx.compose.ui.Alignment.Horizontal under OverlayUi's name (AlignmentValue).
package unnamed;

public interface ColumnAlignment {
}
