// Stand-in: Compose's IntRect (left, top, right, bottom in pixels), as PromptBuilder.toRect reads it.
package unnamed;

public final class Clock {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Clock(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
