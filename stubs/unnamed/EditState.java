// Stand-in: Compose text's TextLayoutResult as PromptBuilder.resolveCaretPosition reads it: the input text,
// its lines, and the direction of the bidi run or of the paragraph at an offset, from the android Layout.
package unnamed;

import android.text.Layout;

public final class EditState {
    public final TextValue input;
    public final Boundaries boundaries;
    private final Layout layout;

    public EditState(Layout layout) {
        this.layout = layout;
        this.input = new TextValue(new AnnotatedText(layout.getText().toString()), 0L, null);
        this.boundaries = new Boundaries(layout);
    }

    public SelectionState runDirection(int offset) {
        return layout.isRtlCharAt(offset) ? SelectionState.Rtl : SelectionState.Ltr;
    }

    public SelectionState paragraphDirection(int offset) {
        return layout.getParagraphDirection(layout.getLineForOffset(offset)) == Layout.DIR_RIGHT_TO_LEFT ? SelectionState.Rtl : SelectionState.Ltr;
    }
}
