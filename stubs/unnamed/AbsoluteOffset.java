// Stand-in for a Modifier.layout block placing the content at an absolute offset (px).
package unnamed;

public final class AbsoluteOffset {
    public final float x;
    public final float y;

    public AbsoluteOffset(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
