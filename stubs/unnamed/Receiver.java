// Stand-in: Compose UI's Density under another name (toPx converts a Dp value to pixels); DensityScope, the
// fullest, implements it.
package unnamed;

public interface Receiver {
    float toPx(float dp);
}
