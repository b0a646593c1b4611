package unnamed;

/** A point or offset on the screen, in px. */
public final class Vec2 {
    /**
     * Both values are in px, and either may be negative when used as an offset.
     */
    public final float x;
    public final float y;

    public Vec2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
