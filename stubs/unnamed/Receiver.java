// Stand-in: Compose UI's Density (getDensity; toPx converts a Dp value to pixels).
package unnamed;

public interface Receiver {
    float getDensity();

    default float toPx(float dp) {
        return dp * getDensity();
    }
}
