// Stand-in for androidx.compose.ui.text.android.selection.WordIterator: word boundaries of a text
// (java.text.BreakIterator), a boundary being a word's start or end.
package unnamed;

import java.text.BreakIterator;

public final class WordBoundaries {
    private final BreakIterator iterator = BreakIterator.getWordInstance();
    private final CharSequence text;

    public WordBoundaries(CharSequence text) {
        this.text = text;
        iterator.setText(text.toString());
    }

    private boolean isWordChar(int offset) {
        return offset >= 0 && offset < text.length() && Character.isLetterOrDigit(text.charAt(offset));
    }

    public boolean isStart(int offset) {
        return iterator.isBoundary(offset) && isWordChar(offset);
    }

    public boolean isEnd(int offset) {
        return iterator.isBoundary(offset) && isWordChar(offset - 1);
    }

    /**
     * Offsets past either end give DONE here, where BreakIterator throws IllegalArgumentException
     * for them.
     */
    public int following(int offset) {
        return offset >= text.length() ? BreakIterator.DONE : iterator.following(offset);
    }

    public int preceding(int offset) {
        return offset <= 0 ? BreakIterator.DONE : iterator.preceding(offset);
    }
}
