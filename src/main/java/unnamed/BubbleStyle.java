package unnamed;

/** How an assistant bubble looks: its palette and shape. */
public final class BubbleStyle {
    public final ThemePalette palette;
    public final ShapeSpec shape;

    public BubbleStyle(ThemePalette palette, ShapeSpec shape) {
        this.palette = palette;
        this.shape = shape;
    }
}
