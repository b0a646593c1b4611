// Stand-in for androidx.compose.ui.text.style.TextIndent: first and rest line indents (TextUnits, packed).
package unnamed;

public final class IndentValue {
    public final long firstLine;
    public final long restLine;

    public IndentValue(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}
