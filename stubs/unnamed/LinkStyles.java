// Stand-in for androidx.compose.ui.text.TextLinkStyles: a link's span style and its focused, hovered, pressed ones.
package unnamed;

public final class LinkStyles {
    public final ParagraphSpanStyle style;
    public final ParagraphSpanStyle focused;
    public final ParagraphSpanStyle hovered;
    public final ParagraphSpanStyle pressed;

    public LinkStyles(ParagraphSpanStyle style, ParagraphSpanStyle focused, ParagraphSpanStyle hovered, ParagraphSpanStyle pressed) {
        this.style = style;
        this.focused = focused;
        this.hovered = hovered;
        this.pressed = pressed;
    }
}
