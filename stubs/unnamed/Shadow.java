// Stand-in for androidx.compose.ui.graphics.Shadow: colour, offset (packed) and blur radius.
package unnamed;

public final class Shadow {
    public static final Shadow DEFAULT = new Shadow(0xFF000000L << 32, 0L, 0f);
    public final long colorValue;
    public final long offsetValue;
    public final float blurRadius;

    public Shadow(long colorValue, long offsetValue, float blurRadius) {
        this.colorValue = colorValue;
        this.offsetValue = offsetValue;
        this.blurRadius = blurRadius;
    }
}
