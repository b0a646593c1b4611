// Stand-in for androidx.compose.ui.Alignment (only compared here); Bias is BiasAlignment (-1 start/top, 0 centre,
// 1 end/bottom).
package unnamed;

public interface Alignment {
    final class Bias implements Alignment {
        public final float horizontalBias;
        public final float verticalBias;

        public Bias(float horizontalBias, float verticalBias) {
            this.horizontalBias = horizontalBias;
            this.verticalBias = verticalBias;
        }
    }
}
