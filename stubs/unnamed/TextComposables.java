// Stand-in for androidx.compose.material3.TextKt.Text under OverlayUi's name (Text) and SettingsPanels' (text) (ComposeText).
package unnamed;

public final class TextComposables {
    private TextComposables() {
    }

    public static void Text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Object composer, int changed,
            int changed1, int defaults) {
        // Unlike material3's Text, style, weight, spacing, line limits and overflow are ignored
        // here.
        ComposeText.text(composer, text, modifier == null ? EmptyModifier.INSTANCE : modifier, color, fontSize);
    }

    /** The same Text under the name SettingsPanels calls it by. */
    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Object composer, int changed,
            int changed1, int defaults) {
        Text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, style, composer,
                changed, changed1, defaults);
    }
}
