// Stand-in for androidx.compose.material3.TextKt.Text under OverlayUi's name (ComposeText).
package unnamed;

public final class TextComposables {
    private TextComposables() {
    }

    public static void Text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Object composer, int changed,
            int changed1, int defaults) {
        ComposeText.text(composer, text, modifier == null ? EmptyModifier.INSTANCE : modifier, color, fontSize);
    }
}
