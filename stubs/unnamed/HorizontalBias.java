// Stand-in for androidx.compose.ui.BiasAlignment.Horizontal.
package unnamed;

public final class HorizontalBias implements HorizontalAlignment {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }
}
