// Stand-in: Compose's TextLayout: the left and right of a line.
package unnamed;

public interface LineGeometry {
    float getLineLeft(int line);

    float getLineRight(int line);
}
