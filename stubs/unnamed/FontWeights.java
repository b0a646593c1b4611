// Stand-in for androidx.compose.ui.text.font.FontWeight.SemiBold under the cards' name.
package unnamed;

public final class FontWeights {
    public static final FontWeights titleWeight = new FontWeights(600);
    public final int weight;

    public FontWeights(int weight) {
        this.weight = weight;
    }
}
