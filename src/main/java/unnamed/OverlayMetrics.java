package unnamed;

/** The overlay's screen metrics (its density). */
public final class OverlayMetrics {
    /**
     * Pixels per dp: multiply a dp value by this to get pixels.
     */
    public final float density;

    public OverlayMetrics(float density) {
        this.density = density;
    }
}
