// Stand-in: Compose's Density: toPx turns dp into pixels.
package unnamed;

public interface DensityScope {
    float getDensity();

    default float toPx(float dp) {
        return dp * getDensity();
    }
}
