// Stand-in for androidx.compose.ui.Alignment's Start/Top/CenterVertically and the text selection's
// SelectionAdjustment boundary functions, merged: kind 25 adjusts to paragraphs, the others to words.
package unnamed;

public final class LayoutLambda {
    public static final AlignmentValue start = AlignmentValue.START;
    public static final AlignmentValue top = AlignmentValue.START;
    public static final AlignmentValue centerVertically = AlignmentValue.CENTER_VERTICALLY;
    public final int kind;

    public LayoutLambda(int kind) {
        this.kind = kind;
    }
}
