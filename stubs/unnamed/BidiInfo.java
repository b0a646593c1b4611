// Stand-in: Compose text's LayoutHelper (paragraphs of the Layout's text, split at '\n'): the paragraph of an
// offset, its start, and a Bidi for it (null where the paragraph needs none), as PromptBuilder.findOffsetInRect calls it.
package unnamed;

import android.text.Layout;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.List;

public final class BidiInfo {
    public final Object layout;
    private final List<Integer> starts = new ArrayList<>();

    public BidiInfo(Layout layout) {
        this.layout = layout;
        CharSequence text = layout.getText();
        starts.add(0);
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\n' && i + 1 < text.length()) starts.add(i + 1);
        }
    }

    public int runIndex(int offset, boolean upstream) {
        int index = 0;
        for (int i = 1; i < starts.size(); i++) {
            int start = starts.get(i);
            if (offset > start || (offset == start && !upstream)) index = i;
        }
        return index;
    }

    public int runStart(int index) {
        return starts.get(index);
    }

    public Bidi bidiAt(int index) {
        CharSequence text = ((Layout) layout).getText();
        int end = index + 1 < starts.size() ? starts.get(index + 1) : text.length();
        char[] chars = text.subSequence(starts.get(index), end).toString().toCharArray();
        if (!Bidi.requiresBidi(chars, 0, chars.length)) return null;
        return new Bidi(chars, 0, null, 0, chars.length, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
    }
}
