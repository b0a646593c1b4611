// Stand-in for androidx.compose.ui.text.font.FontWeight (1..1000), as its saver reads it.
package unnamed;

public class WeightValue {
    public static final WeightValue DEFAULT = new WeightValue(400);
    public final int weight;

    public WeightValue(int weight) {
        // A weight outside 1..1000 is kept in this stub, unlike FontWeight, which throws.
        this.weight = weight;
    }
}
