// Stand-in for androidx.compose.ui.text.font.FontWeight (Bold, Medium) under OverlayUi's name.
package unnamed;

public final class TextWeight {
    public static final TextWeight BOLD = new TextWeight(700);
    public static final TextWeight MEDIUM = new TextWeight(500);
    public final int weight;

    public TextWeight(int weight) {
        this.weight = weight;
    }
}
