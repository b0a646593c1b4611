package unnamed;

/** The area of the screen the overlay may use (insets removed), in px. */
public final class ScreenRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ScreenRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Usable height in px, e.g. top 24 and bottom 2000 give 1976.
     */
    public int height() {
        return bottom - top;
    }
}
