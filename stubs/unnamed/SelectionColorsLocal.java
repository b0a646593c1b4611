// Stand-in for androidx.compose.foundation.text.selection's LocalTextSelectionColors (its type).
package unnamed;

public final class SelectionColorsLocal extends ProvidableLocal {
    public SelectionColorsLocal() {
        super(null);
    }
}
