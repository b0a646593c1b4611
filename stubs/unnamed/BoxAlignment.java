// Stand-in for androidx.compose.ui.Alignment under OverlayUi's name (AlignmentValue).
package unnamed;

public interface BoxAlignment {
}
