// Stand-in for androidx.compose.ui.unit.Density under OverlayUi's name (DensityScope extends it).
package unnamed;

public interface UnitDensity {
    float getDensity();

    default float toPx(float dp) {
        return dp * getDensity();
    }

    default float toDp(float px) {
        return px / getDensity();
    }
}
