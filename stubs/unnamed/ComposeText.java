// Stand-in for androidx.compose.material3.Text / BasicText: a node showing the text (no layout or drawing).
package unnamed;

public final class ComposeText {
    private ComposeText() {
    }

    public static UiNode text(Object composer, Object text, Object modifier, long color, long fontSize) {
        return ComposeLayout.emit(composer, modifier, null, null, null, "role", "Text", "text", String.valueOf(text), "color", color,
                "fontSize", fontSize);
    }
}
