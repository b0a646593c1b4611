// Stand-in for androidx.compose.ui.text.font.FontWeight under the name the text code uses; WeightValue is it.
package unnamed;

public final class FontWeight extends WeightValue {
    public static final FontWeight normal = new FontWeight(400);

    public FontWeight(int weight) {
        super(weight);
    }
}
