// Stand-in: Compose text's TextStyle under another name (MeasureSource holds its members).
package unnamed;

public class TextAppearance extends MeasureSource {
    public TextAppearance(SpanStyle span) {
        super(span);
    }
}
