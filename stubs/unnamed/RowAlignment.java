// Stand-in for androidx.compose.ui.Alignment.Vertical under OverlayUi's name (AlignmentValue).
package unnamed;

public interface RowAlignment {
}
