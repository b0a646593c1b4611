// Stand-in for androidx.compose.ui.text.TextStyle: its span style (TextAppearance is this class under another name).
package unnamed;

public class MeasureSource {
    public final SpanStyle span;

    public MeasureSource(SpanStyle span) {
        this.span = span;
    }
}
