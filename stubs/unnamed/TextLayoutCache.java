// Stand-in: Compose's MultiParagraph as PixelOps reads it: line counts, line lookups and its paragraphs (lineRuns).
package unnamed;

import java.util.ArrayList;

public abstract class TextLayoutCache {
    public int lineCount;
    public int visibleLines;
    public final ArrayList lineRuns = new ArrayList();

    public abstract int getLineForOffset(int offset);

    public abstract int getLineEnd(int line, boolean visibleEnd);

    public void ensureLine(int line) {
    }
}
