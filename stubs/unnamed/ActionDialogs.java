// Stand-in for androidx.compose.material3.TextKt.Text under the names the cards and button contents use (ComposeText).
package unnamed;

public final class ActionDialogs {
    private ActionDialogs() {
    }

    public static void Text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Object composer, int changed,
            int changed1, int defaults) {
        TextComposables.Text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }

    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Object composer, int changed,
            int changed1, int defaults) {
        Text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, style,
                composer, changed, changed1, defaults);
    }
}
