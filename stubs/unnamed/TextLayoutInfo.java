// Stand-in: Compose text's TextLayout (the android Layout it wraps, and a line's end offset), as
// PromptBuilder.findOffsetInRect and ScrollAccumulator read it.
package unnamed;

import android.text.Layout;

public class TextLayoutInfo {
    public final Layout layout;

    public TextLayoutInfo(Layout layout) {
        this.layout = layout;
    }

    public int endOffset(int line) {
        return layout.getLineEnd(line);
    }
}
