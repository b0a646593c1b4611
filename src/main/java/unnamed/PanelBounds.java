package unnamed;

/** Where the answer panel goes: left, top, size (px) and the point its tail shows at. */
public final class PanelBounds {
    public final float left;
    public final float top;
    public final float width;
    public final float height;
    public final Vec2 anchor;

    /**
     * The constructor stores values as given, with no check on negative width or height.
     */
    public PanelBounds(float left, float top, float width, float height, Vec2 anchor) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.anchor = anchor;
    }
}
