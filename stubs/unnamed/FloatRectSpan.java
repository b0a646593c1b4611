// Stand-in for androidx.compose.ui.text.input.TextFieldValue: the text and the packed selection.
package unnamed;

public final class FloatRectSpan {
    public final CursorRange text;
    public final long selection;

    public FloatRectSpan(CursorRange text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
