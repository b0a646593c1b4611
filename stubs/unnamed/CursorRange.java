// Stand-in for androidx.compose.ui.text.AnnotatedString (its text only).
package unnamed;

public final class CursorRange {
    public final String text;

    public CursorRange(String text) {
        this.text = text;
    }

    public CursorRange subSequence(int start, int end) {
        return new CursorRange(text.substring(start, end));
    }
}
