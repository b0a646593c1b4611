// Stand-in: Compose's ParagraphInfo (a paragraph and the index of its first line).
package unnamed;

public class LineRun {
    public final TextRun run;
    public final int startLine;

    public LineRun(TextRun run, int startLine) {
        this.run = run;
        this.startLine = startLine;
    }
}
