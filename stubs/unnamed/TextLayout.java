// Stand-in for androidx.compose.ui.text.TextLayoutResult as the selection code reads it: the text, its lines
// (paragraphs), word boundaries (getCursorPosition) and bidi direction.
package unnamed;

public final class TextLayout {
    public final Paragraphs paragraphs;
    public final Input layoutInput;

    public TextLayout(String text) {
        layoutInput = new Input(new CursorRange(text));
        paragraphs = new Paragraphs(text);
    }

    /** The word around the offset, packed as a TextRange. */
    public long getCursorPosition(int offset) {
        // Words are letter-digit runs here, not the platform word iterator's boundaries.
        String text = layoutInput.text.text;
        int start = offset;
        int end = offset;
        while (start > 0 && Character.isLetterOrDigit(text.charAt(start - 1))) {
            start--;
        }
        while (end < text.length() && Character.isLetterOrDigit(text.charAt(end))) {
            end++;
        }
        return TextRangeFactory.create(start, end);
    }

    public ResolvedDirection getBidiDirection(int offset) {
        // Always Ltr here, even for right-to-left text.
        return ResolvedDirection.Ltr;
    }

    /** MultiParagraph: the line of an offset (lines end at '\n'). */
    public static final class Paragraphs {
        private final String text;

        Paragraphs(String text) {
            this.text = text;
        }

        public int getLineForOffset(int offset) {
            int line = 0;
            for (int i = 0; i < offset && i < text.length(); i++) {
                if (text.charAt(i) == '\n') {
                    line++;
                }
            }
            return line;
        }
    }

    /** TextLayoutInput: the text laid out. */
    public static final class Input {
        public final CursorRange text;

        Input(CursorRange text) {
            this.text = text;
        }
    }
}
