// Stand-in for androidx.compose.ui.text.TextStyle: its span style.
package unnamed;

public final class MeasureSource {
    public final SpanStyle span;

    public MeasureSource(SpanStyle span) {
        this.span = span;
    }
}
