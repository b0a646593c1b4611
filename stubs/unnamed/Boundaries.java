// Stand-in: Compose text's MultiParagraph as PromptBuilder.resolveCaretPosition reads it: the line of an offset.
package unnamed;

import android.text.Layout;

public final class Boundaries {
    private final Layout layout;

    public Boundaries(Layout layout) {
        this.layout = layout;
    }

    public int lineOf(int offset) {
        return layout.getLineForOffset(offset);
    }
}
