// Stand-in for androidx.compose.foundation.text.selection.TextSelectionColorsKt.LocalTextSelectionColors.
package unnamed;

public final class SelectionLocals {
    public static final SelectionColorsLocal SELECTION_COLORS = new SelectionColorsLocal();

    private SelectionLocals() {
    }
}
