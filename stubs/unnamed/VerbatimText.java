// Stand-in for androidx.compose.ui.text.VerbatimTtsAnnotation.
package unnamed;

public final class VerbatimText {
    public final String text;

    public VerbatimText(String text) {
        this.text = text;
    }
}
